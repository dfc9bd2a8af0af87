package G5;

import android.graphics.Bitmap;

/** Binding: com.baidu.mapapi.map.BitmapDescriptorFactory. */
public final class f_2 {
    private f_2() {
    }

    /** BitmapDescriptorFactory.fromBitmap: a descriptor over the bitmap itself; none for null. */
    public static e_2 b(Bitmap bitmap) {
        return bitmap == null ? null : new e_2(bitmap);
    }
}
