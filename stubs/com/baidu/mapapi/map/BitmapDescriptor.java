// Stand-in: the Baidu map SDK's BitmapDescriptor, the image of a marker or point, holding the bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    protected BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The image as a bundle (the SDK hands it so to its engine): its bitmap under "image_bitmap". */
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("image_bitmap", bitmap);
        return bundle;
    }
}
