package G5;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.BitmapDescriptor;

/** Binding: com.baidu.mapapi.map.BitmapDescriptor (a subclass of the stand-in); a = the bitmap. */
public class e_2 extends BitmapDescriptor {
    /** BitmapDescriptor's bitmap (shrunk field a). */
    public final Bitmap a;

    e_2(Bitmap bitmap) {
        super(bitmap);
        a = bitmap;
    }
}
