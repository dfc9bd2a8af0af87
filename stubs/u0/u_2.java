package u0;

import androidx.compose.ui.graphics.vector.PathNode;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.graphics.vector.PathNode.LineTo (wrapper; guess: the node a path builder adds for these points). */
public final class u_2 implements Wrap {
    public final PathNode.LineTo r;

    public u_2(float x, float y) { r = new PathNode.LineTo(x, y); }

    @Override public Object real() { return r; }
}
