// Stand-in: Umeng share's UMImage, an image to share with its thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Keeps only the bitmap and thumbnail; the context argument goes unused.
 */
public class UMImage {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public final Bitmap bitmap;
    public CompressStyle compressStyle = CompressStyle.SCALE;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumb() {
        return thumb;
    }
}
