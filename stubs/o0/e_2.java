package o0;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import stubs.bind.Wrap;

/** Binding: shrunk AndroidImageBitmap (androidx.compose.ui.graphics): a wrapper; a = its android Bitmap. */
public final class e_2 implements Wrap {
    public final ImageBitmap r;
    /** the android Bitmap it holds (AndroidImageBitmap.bitmap) */
    public final Bitmap a;

    e_2(ImageBitmap r) {
        this.r = r;
        this.a = AndroidImageBitmap_androidKt.asAndroidBitmap(r);
    }

    public static e_2 wrap(Object b) { return b == null || b instanceof e_2 ? (e_2) b : new e_2((ImageBitmap) b); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
