package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Ref.BooleanRef (a final class with one field): the same box; a = element. */
public final class r_2 implements java.io.Serializable {
    /** element */
    public boolean a;
    @Override public String toString() { return String.valueOf(a); }
}
