package m2;

import androidx.media3.common.MimeTypes;

/** Binding: androidx.media3.common.MimeTypes; h = getTrackType. */
public final class D_2 {
    private D_2() {}

    /** MimeTypes.getTrackType(mimeType) */
    public static int h(String mimeType) { return MimeTypes.getTrackType(mimeType); }
}
