package u0;

import androidx.compose.ui.graphics.vector.PathNode;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo (wrapper; guess: the node a path builder adds for these points). */
public final class n_2 implements Wrap {
    public final PathNode.ReflectiveQuadTo r;

    public n_2(float x, float y) { r = new PathNode.ReflectiveQuadTo(x, y); }

    @Override public Object real() { return r; }
}
