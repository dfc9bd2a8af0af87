package Qa;

import java.util.List;

/** Binding: shrunk merged holder of kotlin.collections.ArraysKt / CollectionsKt (only the members called here). */
public final class n_2 {
    private n_2() {}
    /** ArraysKt.toList(array) */
    public static <T> List<T> Y(T[] array) { return kotlin.collections.ArraysKt.toList(array); }
    /** CollectionsKt.getLastIndex(list) (Kotlin `list.lastIndex`) */
    public static int X(List<?> list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }
}
