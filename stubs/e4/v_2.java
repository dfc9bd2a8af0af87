package e4;

import androidx.work.Logger;

/** Binding: androidx.work.Logger (wrapper): d() = Logger.get(), e(tag, message) = info(tag, message). */
public final class v_2 {
    private final Logger r;

    private v_2(Logger r) { this.r = r; }

    public static v_2 d() { return new v_2(Logger.get()); }

    public void e(String tag, String message) { r.info(tag, message); }
}
