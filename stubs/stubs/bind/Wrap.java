package stubs.bind;

/** Binding layer: a shrunk-name wrapper around a real library object. */
public interface Wrap {
    Object real();

    /** The real object behind a wrapper, or the value itself. */
    static Object un(Object o) {
        return o instanceof Wrap w ? w.real() : o;
    }
}
