package app.dialog;

/**
 * The composer steps R8 outlined into one method: d(composer, node, key) closes what was opened last (the
 * node when [node], else the replace group), opens the replace group [key] and answers its remembered value.
 */
public final class P {
    private P() {}

    public static Object d(V.o_2 composer, boolean node, int key) {
        composer.p(node);
        composer.Y(key);
        return composer.L();
    }
}
