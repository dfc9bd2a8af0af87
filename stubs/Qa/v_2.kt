package Qa

import stubs.bind.Wrap

/** Binding: shrunk kotlin.collections.EmptyList (internal object). A wrapper that is the empty List by delegation; a = INSTANCE. */
class v_2 private constructor(@JvmField val r: List<Any?>) : List<Any?> by r, RandomAccess, java.io.Serializable, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
    override fun toString(): String = r.toString()

    companion object {
        /** EmptyList (kotlin.collections.CollectionsKt.emptyList()) */
        @JvmField val a = v_2(emptyList())
    }
}
