package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Lambda; {@code <init>(arity)}. The app's lambda classes extend it. */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) { super(arity); }
}
