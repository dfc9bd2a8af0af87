package u0;

import androidx.compose.ui.graphics.vector.PathNode;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.graphics.vector.PathNode.MoveTo (wrapper; guess: the node a path builder adds for these points). */
public final class m_2 implements Wrap {
    public final PathNode.MoveTo r;

    public m_2(float x, float y) { r = new PathNode.MoveTo(x, y); }

    @Override public Object real() { return r; }
}
