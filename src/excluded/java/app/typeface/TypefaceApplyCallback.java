/*
 * Font callback that does nothing once suppressed is true; otherwise it passes a typeface to the
 * FontTarget held in the holder's value and, when isTypefaceChanged returns true, calls
 * setDirty(false). On failure it passes the typeface given at construction, on success the loaded
 * one.
 */
package app.typeface;

import app.ui4.AppUtils;

import holder.DragEventHolder;

import text.FontTarget;

import android.graphics.Typeface;

public final class TypefaceApplyCallback extends AppUtils {
    public final Typeface typeface;
    public final DragEventHolder holder;
    /**
     * When true, both callbacks return without touching the target.
     */
    public boolean suppressed;

    public TypefaceApplyCallback(DragEventHolder holder, Typeface typeface) {
        super(0);
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void onFontLoadFailed(int index) {
        if (this.suppressed) return;

        FontTarget textView = (FontTarget) this.holder.value;
        if (textView.isTypefaceChanged(typeface)) {
            textView.setDirty(false);
        }
    }

    @Override
    public final void onFontLoaded(Typeface tf, boolean synthetic) {
        if (this.suppressed) return;

        FontTarget textView = (FontTarget) this.holder.value;
        if (textView.isTypefaceChanged(tf)) {
            textView.setDirty(false);
        }
    }
}
