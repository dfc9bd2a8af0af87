// Stand-in: the Baidu map SDK's BitmapDescriptorFactory: a descriptor over the given bitmap (the
// bitmap itself, not a copy); none for a null bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /** A descriptor over the bitmap: the shrunk binding's, as every descriptor of the SDK is one (G5.e_2). */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return G5.f_2.b(bitmap);
    }
}
