package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Ref.ObjectRef (a final class with one field): the same box; a = element. */
public final class w_2 implements java.io.Serializable {
    /** element */
    public Object a;
    @Override public String toString() { return String.valueOf(a); }
}
