package E1;

import android.os.Bundle;

/**
 * Binding: shrunk BundleCompat's API 33 helper (androidx.core.os.BundleCompat.Api33Impl); b(bundle, key) =
 * getParcelable(bundle, key, ActivityResult.class), the class R8 folded in from its one caller.
 */
public final class c_2 {
    private c_2() {}

    /** BundleCompat.getParcelable(bundle, key, ActivityResult.class) */
    public static Object b(Bundle bundle, String key) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.ActivityResult.class);
    }
}
