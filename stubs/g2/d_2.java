package g2;

import app.lifecycle2.LifecycleCallbackObserver;

/**
 * Binding: the shrunk name of app.lifecycle2.LifecycleCallbackObserver (kind, a, b, c), R8's group of lifecycle
 * observers: 1 LifecycleResumeEffect's, 0 LifecycleStartEffect's, else a sensor listener kept registered while the
 * owner is started.
 */
public final class d_2 extends LifecycleCallbackObserver {
    public d_2(int kind, Object a, Object b, Object c) { super(kind, a, b, c); }
}
