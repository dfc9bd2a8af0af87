package app.dialog;

/**
 * The composer steps R8 outlined into one method: d(composer, node, key) closes what was opened last (the
 * node when [node], else the replace group), opens the replace group [key] and answers its remembered value.
 * R8 outlined a string template here too: h(first, separator, second), the three one after the other (the album
 * grid's month key "year,month").
 */
public final class P {
    private P() {}

    public static Object d(V.o_2 composer, boolean node, int key) {
        composer.p(node);
        composer.Y(key);
        return composer.L();
    }

    public static String h(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
