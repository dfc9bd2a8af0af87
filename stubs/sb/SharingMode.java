package sb;

import kotlinx.coroutines.flow.SharingStarted;

/** Binding: kotlinx.coroutines.flow.SharingStarted under a made-up name (files mended half-way). */
public final class SharingMode {
    private SharingMode() {}
    /** SharingStarted.Companion.getEagerly() */
    public static final SharingStarted Eagerly = SharingStarted.Companion.getEagerly();
}
