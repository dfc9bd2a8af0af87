package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Ref.FloatRef (a final class with one field): the same box; a = element. */
public final class t_2 implements java.io.Serializable {
    /** element */
    public float a;
    @Override public String toString() { return String.valueOf(a); }
}
