package N3;

/** Binding of a shrunk library lambda that no recovered file names otherwise (made by ActionDispatcher 13 with its N3.e_2). */
public final class b_2 {
    public final e_2 holder;
    public final int kind;

    public b_2(e_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
