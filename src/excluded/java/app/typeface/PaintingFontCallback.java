/*
 * Font callback for one paint: on success it passes the typeface to the TextAppearance's
 * applyFontToPaint for the stored TextPaint, then forwards to the wrapped callback; failures are
 * forwarded unchanged.
 */
package app.typeface;

import app.ui4.AppUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintingFontCallback extends AppUtils {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final AppUtils callback;

    public PaintingFontCallback(TextAppearance appearance, Context context, TextPaint paint, AppUtils callback) {
        super(0);
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontLoadFailed(int index) {
        this.callback.onFontLoadFailed(index);
    }

    @Override
    public final void onFontLoaded(Typeface tf, boolean synthetic) {
        Context ctx = this.context;
        TextPaint p = this.paint;
        // Painting first means the paint already holds the new font when the wrapped callback
        // runs.
        appearance.applyFontToPaint(ctx, p, tf);
        this.callback.onFontLoaded(tf, synthetic);
    }
}
