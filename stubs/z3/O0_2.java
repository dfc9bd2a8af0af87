package z3;

/**
 * Binding of a shrunk paging holder of a send channel (MapEventHandler 13 sends its events to a, catching a closed
 * channel); a = the channel. Nothing in the program makes one.
 */
public final class O0_2 {
    public final rb.A_2 a;

    private O0_2(rb.A_2 a) {
        this.a = a;
    }
}
