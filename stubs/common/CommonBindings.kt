package common

import androidx.compose.runtime.Composer

/** Binding: R8's empty lambda (`{}`, kind 1) under a made-up name: a click that does nothing. */
class DefaultAction(private val kind: Int) : eb.a_2 {
    override fun invoke(): Any = Unit
}

/**
 * Stand-in: the content that app.util6.AppUtils.RememberedStateContent hosts, of an unidentified library (nothing
 * calls it): composes nothing.
 */
object Contents {
    @JvmField val body: Function2<Any?, Any?, Unit> = { _, _ -> }
}

/** Binding: an R8 outline of the composer: end(isNode), then startReplaceGroup(key) and rememberedValue(). */
object Groups {
    @JvmStatic fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? {
        val c = V.o_2.wrap(composer)
        c.p(isNode)
        c.Y(key)
        return c.rememberedValue()
    }
}
