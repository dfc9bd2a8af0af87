// Stand-in: the Baidu map SDK's BitmapDescriptorFactory: a descriptor over the given bitmap (the
// bitmap itself, not a copy); none for a null bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
