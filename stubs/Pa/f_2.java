package Pa;

import stubs.bind.Wrap;

/** Binding: shrunk kotlin.LazyThreadSafetyMode (the files switch on its ordinal); each constant stands for the real one of its ordinal. */
public enum f_2 implements Wrap {
    /** SYNCHRONIZED */
    a,
    /** PUBLICATION */
    b,
    /** NONE */
    c;

    @Override public Object real() { return kotlin.LazyThreadSafetyMode.values()[ordinal()]; }
}
