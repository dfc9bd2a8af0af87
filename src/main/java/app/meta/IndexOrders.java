package app.meta;

import java.util.Collections;
import java.util.List;

/**
 * Shared static helpers; MacHolder extends it for its static members.
 */
public abstract class IndexOrders {

    /** An immutable list holding the one element, as Kotlin's listOf(element). */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** The one string as a list (Kotlin's listOf(element) of a String, as TrackMapContent's permission list takes it). */
    public static List<String> listOf(String element) {
        return Collections.singletonList(element);
    }

    /** A record as the list the sports service's sync takes (listOf). */
    public static <T> List<T> toSyncList(T element) {
        return listOf(element);
    }
}
