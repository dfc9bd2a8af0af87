package x;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

/** Binding: androidx.compose.foundation.gestures.snapping.SnapPosition's objects in declaration order: a Start, b Center, c End. */
public final class o_2 {
    private o_2() {}
    public static final SnapPosition a = SnapPosition.Start.INSTANCE;
    public static final SnapPosition b = SnapPosition.Center.INSTANCE;
    public static final SnapPosition c = SnapPosition.End.INSTANCE;
}
