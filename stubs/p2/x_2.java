package p2;

import androidx.media3.common.util.Util;

/** Binding: androidx.media3.common.util.Util; a = SDK_INT, x = getTrackTypeString. */
public final class x_2 {
    private x_2() {}

    /** Util.SDK_INT */
    public static final int a = Util.SDK_INT;

    /** Util.getTrackTypeString(trackType) */
    public static String x(int trackType) { return Util.getTrackTypeString(trackType); }
}
