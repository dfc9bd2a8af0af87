package i2;

/** Binding: shrunk androidx.lifecycle.viewmodel.CreationExtras.Empty; b = INSTANCE. */
public final class a_2 {
    private a_2() {}
    /** CreationExtras.Empty.INSTANCE */
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
