package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Ref.LongRef (guess: the slot between FloatRef and ObjectRef): the same box; a = element. */
public final class v_2 implements java.io.Serializable {
    /** element */
    public long a;
    @Override public String toString() { return String.valueOf(a); }
}
