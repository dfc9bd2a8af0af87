package u0;

import androidx.compose.ui.graphics.vector.PathNode;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.graphics.vector.PathNode.CurveTo (wrapper; guess: the node a path builder adds for these points). */
public final class s_2 implements Wrap {
    public final PathNode.CurveTo r;

    public s_2(float x1, float y1, float x2, float y2, float x3, float y3) { r = new PathNode.CurveTo(x1, y1, x2, y2, x3, y3); }

    @Override public Object real() { return r; }
}
