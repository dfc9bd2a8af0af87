/*
 * Shared padding of 40, 60, 40 and 240 dp, turned into pixels once when the class loads.
 */
package app.track3;

import android.graphics.Rect;

import app.display.DisplayUtil;

public abstract class RectConstants {

    public static final Rect PADDING = new Rect(DisplayUtil.dpToPx(40), DisplayUtil.dpToPx(60), DisplayUtil.dpToPx(40), DisplayUtil.dpToPx(240));
}
