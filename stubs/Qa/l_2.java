package Qa;

import java.util.List;

/** Binding: shrunk kotlin.collections.ArraysKt (member K only). */
public final class l_2 {
    private l_2() {}
    /** ArraysKt.asList(array) */
    public static <T> List<T> K(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
