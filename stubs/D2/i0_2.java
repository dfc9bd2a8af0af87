package D2;

/** Binding of a shrunk event sink (MapEventHandler 11: r(event)); which library's is not known, so the call refuses. */
public final class i0_2 {
    private i0_2() {}

    public void r(Object event) {
        throw new UnsupportedOperationException("D2.i0_2.r(): unknown library call");
    }
}
