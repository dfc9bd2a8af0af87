package androidx.lifecycle;

import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.lifecycle.Lifecycle (LifecycleRegistry). A Lifecycle that hands every call to the real
 * one; f = removeObserver, d = getCurrentState() (read as a property by the Kotlin files).
 */
public final class y_2 extends Lifecycle implements Wrap {
    public final Lifecycle r;

    y_2(Lifecycle r) { this.r = r; }

    public static y_2 wrap(Lifecycle l) { return l == null || l instanceof y_2 ? (y_2) l : new y_2(l); }

    @Override public Object real() { return r; }
    @Override public void addObserver(LifecycleObserver observer) { r.addObserver(observer); }
    @Override public void removeObserver(LifecycleObserver observer) { r.removeObserver(observer); }
    @Override public State getCurrentState() { return r.getCurrentState(); }

    /** addObserver(observer) */
    public void a(Object observer) { r.addObserver((LifecycleObserver) Wrap.un(observer)); }

    /** removeObserver(observer) */
    public void f(Object observer) { r.removeObserver((LifecycleObserver) Wrap.un(observer)); }

    /** getCurrentState() */
    public State getD() { return r.getCurrentState(); }

    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
