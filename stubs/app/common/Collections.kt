@file:JvmName("CollectionBindings")

package app.common

/** Binding: kotlin.collections.ArraysKt.joinToString under a made-up name. */
object ArrayUtil {
    @JvmStatic fun joinToString(array: Array<*>): String = array.joinToString()
}

/** Binding: kotlin.collections.CollectionsKt.first under a made-up name. */
object CollectionUtil {
    @JvmStatic fun first(items: Iterable<*>): Any? = items.first()

    @JvmStatic fun firstOfList(items: List<*>): Any? = items.first()
}

/** Binding: kotlin.collections.EmptyList under a made-up name. */
object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** Binding: kotlin.collections.EmptyMap under a made-up name. */
object EmptyMapHolder {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** Binding: kotlin.collections.ArraysKt.asList under a made-up name. */
object ListUtil {
    @JvmStatic fun <T> asList(array: Array<T>): List<T> = array.asList()
}
