/*
 * Bridges a font request back into a TextAppearance: on success it stores the typeface with
 * textStyle applied as the appearance's font; on failure the existing font stays. Either way it
 * sets fontLoaded, then forwards to the wrapped callback, reporting success as not synthetic.
 */
package app.typeface;

import fonts.FontCallback;

import app.ui4.AppUtils;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends FontCallback {
    public final TextAppearance textAppearance;
    public final AppUtils callback;

    public TypefaceLoadCallback(TextAppearance textAppearance, AppUtils callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int index) {
        this.textAppearance.fontLoaded = true;
        this.callback.onFontLoadFailed(index);
    }

    @Override
    public final void onFontRetrieved(Typeface tf) {
        TextAppearance app = this.textAppearance;
        app.font = Typeface.create(tf, app.textStyle);
        // Set after font so the appearance never reports loaded with the old font.
        app.fontLoaded = true;
        Typeface result = this.textAppearance.font;
        callback.onFontLoaded(result, false);
    }
}
