package v3;

import androidx.navigation.NamedNavArgument;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NamedNavArgument (wrapper). */
public final class f_2 implements Wrap {
    public final NamedNavArgument r;

    /** NamedNavArgument(name, argument) */
    public f_2(String name, g_2 argument) { this.r = new NamedNavArgument(name, argument.r); }

    @Override public Object real() { return r; }
    /**
     * Equality and hashing follow the wrapped NamedNavArgument.
     */
    @Override public boolean equals(Object o) { return o instanceof f_2 f && f.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
