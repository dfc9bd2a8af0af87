package u0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Binding: androidx.compose.ui.graphics.vector.PathNode.Close; c = INSTANCE. */
public final class j {
    private j() {}

    /** PathNode.Close */
    public static final PathNode c = PathNode.Close.INSTANCE;
}
