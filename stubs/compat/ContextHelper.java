package compat;

/** Binding: androidx.core's ContextCompat under a made-up name: lock = its static lock (read and dropped by the caller). */
public final class ContextHelper {
    private ContextHelper() {}

    public static final Object lock = new Object();
}
