package drawables;

/** Binding: PainterResources_androidKt.painterResource under a made-up name. */
public final class DrawableResources {
    private DrawableResources() {}

    /** painterResource(id, composer, changed) */
    public static androidx.compose.ui.graphics.painter.Painter painter(int id, int changed, V.o_2 c) {
        androidx.compose.ui.graphics.painter.Painter p = androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, c.r, changed);
        c.sync();
        return p;
    }
}
