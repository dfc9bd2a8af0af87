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
}
