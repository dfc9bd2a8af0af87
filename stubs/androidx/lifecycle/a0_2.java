package androidx.lifecycle;

/** Binding: shrunk androidx.lifecycle.ViewModel; the app's view models extend it. */
public abstract class a0_2 extends ViewModel {
    public a0_2() {}
}
