package Qa;

/** Binding: a kotlin.collections facade (CollectionsKt__IterablesKt); d0 = collectionSizeOrDefault(iterable, default). */
public final class o_2 {
    private o_2() {}

    public static int d0(Iterable<?> iterable, int dflt) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, dflt); }
}
