package app.collections;

import java.util.Collection;

/** Collection helpers the recovered code calls (Kotlin's collection internals under the app's name). */
public final class CollectionsUtil {
    private CollectionsUtil() {}

    /** The size of a collection, or {@code defaultSize} for an iterable whose size isn't known. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection<?> c ? c.size() : defaultSize;
    }
}
