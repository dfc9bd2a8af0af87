package yb;

/** Binding: shrunk kotlinx.coroutines.sync.MutexKt. */
public final class d_2 {
    private d_2() {}
    /** MutexKt.Mutex(false) (Mutex$default(false, 1, null)) */
    public static a_2 a() { return new a_2(kotlinx.coroutines.sync.MutexKt.Mutex(false)); }
}
