package Qa;

/** Binding: shrunk kotlin.collections.CollectionsKt (member d0 only). */
public final class o_2 {
    private o_2() {}
    /** CollectionsKt.collectionSizeOrDefault(iterable, default) (@PublishedApi; the expansion of `.map { }`) */
    public static int d0(Iterable<?> iterable, int dflt) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, dflt); }
}
