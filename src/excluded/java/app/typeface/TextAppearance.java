/*
 * Reads a text appearance style's size, colors, style, font family or font resource, shadow and
 * letter spacing once in the constructor, and applies them to a TextPaint. The font comes from one
 * of three places: a synchronous load when hasFontResource gets a typeface from
 * PlaceMarker.requestFont, an asynchronous request whose TypefaceLoadCallback stores the result,
 * or a Typeface built from the family name or a generic family. font and fontLoaded are shared
 * with TypefaceLoadCallback; once fontLoaded is true, loadFont returns the cached font.
 * applyTextAppearance paints at once with the best font so far and repaints through
 * PaintingFontCallback when an async load finishes.
 */
package app.typeface;

import fonts.FontCallback;
import fonts.PlaceMarker;

import app.ui4.AltitudeCalculator;
import app.ui4.AppUtils;

import compat.TypefaceUtils;

import ui.attrs.StyleableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

/**
 * Text styling read from a text appearance style and applied to a {@link TextPaint}.
 */
public final class TextAppearance {

    private static final String TAG = "TextAppearance";

    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int fontFamily;
    public final int fontResId;
    public final String fontFamilyName;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public Typeface font;

    public boolean fontLoaded = false;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public TextAppearance(Context context, int resId) {

        TypedArray ta;
        ta = context.obtainStyledAttributes(resId, StyleableIds.TEXT_APPEARANCE);

        // Size is read in pixels and stays 0 if the style sets none.
        this.textSize = ta.getDimension(0, 0.0f);

        this.textColor = AltitudeCalculator.resolveColorStateList(context, ta, 3);

        AltitudeCalculator.resolveColorStateList(context, ta, 4);
        AltitudeCalculator.resolveColorStateList(context, ta, 5);
        this.textStyle = ta.getInt(2, 0);
        // Defaults to 1, which resolveTypeface maps to SANS_SERIF.
        this.fontFamily = ta.getInt(1, 1);

        // Index 12 wins over 10 when present; the same index supplies both the resource id and the
        // name.
        int fontNameAttr = ta.hasValue(12) ? 12 : 10;
        this.fontResId = ta.getResourceId(fontNameAttr, 0);
        this.fontFamilyName = ta.getString(fontNameAttr);
        ta.getBoolean(14, false);

        this.shadowColor = AltitudeCalculator.resolveColorStateList(context, ta, 6);
        this.shadowDx = ta.getFloat(7, 0.0f);
        this.shadowDy = ta.getFloat(8, 0.0f);
        this.shadowRadius = ta.getFloat(9, 0.0f);
        ta.recycle();

        // Letter spacing comes from a separate attribute array; hasValue records whether it was
        // set, so applyFontToPaint leaves the paint's spacing alone otherwise.
        ta = context.obtainStyledAttributes(resId, StyleableIds.TEXT_APPEARANCE_LETTER_SPACING);

        this.hasLetterSpacing = ta.hasValue(0);
        this.letterSpacing = ta.getFloat(0, 0.0f);
        ta.recycle();
    }

    /**
     * Keeps any existing font; otherwise tries the family name with textStyle, then a generic
     * family chosen by fontFamily, e.g. fontFamily 2 gives SERIF with textStyle applied.
     */
    public final void resolveTypeface() {
        var tfFontStyle = textStyle;
        if (font == null && fontFamilyName != null) {
            font = Typeface.create(fontFamilyName, tfFontStyle);
        }
        if (font == null) {
            Typeface tf;
            switch (this.fontFamily) {
                case 1:
                    tf = Typeface.SANS_SERIF;
                    break;
                case 2:
                    tf = Typeface.SERIF;
                    break;
                case 3:
                    tf = Typeface.MONOSPACE;
                    break;
                default:
                    tf = Typeface.DEFAULT;
                    break;
            }
            font = Typeface.create(tf, tfFontStyle);
        }
    }

    /**
     * Returns the cached font once fontLoaded is set; otherwise tries a synchronous load of
     * fontResId, falls back through resolveTypeface, and marks the font loaded even after a
     * failure so later calls do not retry.
     */
    public final Typeface loadFont(Context context) {
        if (fontLoaded) {
            return font;
        }

        if (!context.isRestricted()) {
            try {
                font = PlaceMarker.loadFontSync(fontResId, context);
                if (font != null) {
                    // Re-creating with textStyle gives the resource font the appearance's bold or
                    // italic style.
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Font resource missing or unsupported; fall back below.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamilyName, e);
            }
        }
        // A successful load is kept here; if loading left font null, this supplies the fallback.
        resolveTypeface();
        fontLoaded = true;
        return font;
    }

    /**
     * Sets a usable font first; if there is no resource or it is already loaded, calls back at
     * once with synthetic true, otherwise requests the font through TypefaceLoadCallback, which
     * fills font and sets fontLoaded when the request answers.
     */
    public final void loadFontAsync(Context context, AppUtils callback) {
        if (hasFontResource(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }

        int resId = fontResId;
        if (resId == 0) {
            // Not backed by a resource, so the fallback font is final.
            fontLoaded = true;
        }

        if (fontLoaded) {
            // Return early if the font is synchronously loaded or if there is no resource for it.
            callback.onFontLoaded(this.font, true);
            return;
        }
        try {
            FontCallback requestCallback = new TypefaceLoadCallback(this, callback);
            final ThreadLocal pending = PlaceMarker.pendingRequests;
            // A restricted context cannot load the font, so failure code -4 is reported through
            // the same callback without a request.
            if (context.isRestricted()) {
                requestCallback.notifyFailed(-4);
            } else {
                PlaceMarker.requestFont(context, resId, new TypedValue(), 0, requestCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Setting fontLoaded makes later loadFont calls return the fallback instead of
            // retrying; a missing resource and any other error report different codes.
            fontLoaded = true;
            callback.onFontLoadFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.onFontLoadFailed(-3);
        }
    }

    /**
     * True only when fontResId is nonzero, the context is unrestricted and requestFont, called
     * without a callback, returns a typeface.
     */
    public final boolean hasFontResource(Context context) {
        var fontTypeface = fontResId != 0 && !context.isRestricted() ? PlaceMarker.requestFont(context, fontResId, new TypedValue(), 0, null, false, true) : null;
        return fontTypeface != null;
    }

    /**
     * Font first, then text color and shadow, each color picked for the paint's current
     * drawableState.
     */
    public final void applyTextAppearance(Context context, TextPaint tp, AppUtils callback) {

        applyFontOrLoad(context, tp, callback);

        ColorStateList cst = this.textColor;
        // Fixed color used when the style set no text color.
        int tcolor = -16777216;
        if (cst != null) {
            tcolor = cst.getColorForState(tp.drawableState, cst.getDefaultColor());
        }
        tp.setColor(tcolor);

        // add shadow
        ColorStateList cst2 = this.shadowColor;
        // Shadow color stays 0 when none was set; setShadowLayer is still called so any earlier
        // shadow on the paint is replaced.
        int shadowColor = 0;
        if (cst2 != null) {
            shadowColor = cst2.getColorForState(tp.drawableState, cst2.getDefaultColor());
        }
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
    }

    /**
     * If the resource font is available now, it is loaded and applied synchronously and nothing
     * more happens; otherwise the fallback is painted immediately and an async load is started.
     */
    public final void applyFontOrLoad(Context context, TextPaint tp, AppUtils callback) {
        if (hasFontResource(context)) {
            var newFont = loadFont(context);
            applyFontToPaint(context, tp, newFont);
            return;
        }

        resolveTypeface();

        applyFontToPaint(context, tp, font);

        // PaintingFontCallback repaints this same paint when the load ends, then forwards to
        // callback.
        loadFontAsync(context, new PaintingFontCallback(this, context, tp, callback));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface tf) {
        // A null result means no adjustment, so the original typeface is kept.
        Typeface adjusted = TypefaceUtils.adjustTypefaceWeight(context.getResources().getConfiguration(), tf);
        if (adjusted != null) {
            tf = adjusted;
        }
        textPaint.setTypeface(tf);

        // Fake the requested styles the typeface itself lacks.
        int styleChange = ~tf.getStyle() & this.textStyle;
        // Only styles requested but missing from the typeface are faked: textStyle 3 on a bold
        // typeface (style 1) gives ~1 & 3 = 2, so no fake bold but a -0.25 skew for italic.
        textPaint.setFakeBoldText((styleChange & 1) != 0);
        textPaint.setTextSkewX((styleChange & 2) != 0 ? -0.25f : 0.0f);

        textPaint.setTextSize(this.textSize);
        // Letter spacing is set only when the style defined it.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
