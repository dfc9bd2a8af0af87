package resources;

/** Binding: PainterResources_androidKt.painterResource(id) under a made-up name (A8.j.Y). */
public final class Painters {
    private Painters() {}

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, int changed, androidx.compose.runtime.Composer c) {
        return A8.j.Y(id, changed, V.o_2.wrap(c));
    }
}
