package images;

import androidx.compose.runtime.Composer;

/** Binding: foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) under a made-up name, masks passed through (colorFilter dropped: default). */
public final class Images {
    private Images() {}

    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                             float alpha, Composer c, int changed, int dflt) {
        V.o_2 w = V.o_2.wrap(c);
        androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) painter, contentDescription,
                h0.p_2.un(modifier), (androidx.compose.ui.Alignment) stubs.bind.Wrap.un(alignment),
                (androidx.compose.ui.layout.ContentScale) contentScale, alpha, null, w.r, changed, dflt);
        w.sync();
    }
}
