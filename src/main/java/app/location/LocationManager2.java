package app.location;

import androidx.compose.runtime.ComposerImpl;

/**
 * LocationManager2 as the route table calls it (R8 moved a composer helper here): the next remembered value of a
 * body that remembers several values in a row.
 */
public final class LocationManager2 {
    /**
     * The next remembered value of a body that remembers several in a row: the replace group of the one
     * before is closed ({@code end(node)}), the next one's opened under {@code key}, and its slot read
     * (Composer.Empty when nothing is stored yet).
     */
    public static Object nextRemembered(ComposerImpl composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
