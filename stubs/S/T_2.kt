package S

import androidx.compose.material3.ColorScheme
import stubs.bind.Wrap

/**
 * Binding: shrunk material3 ColorScheme; colour fields named by declaration order a..z, A..Z
 * (q = onSurface, B = outlineVariant). Kotlin because the getters are value-class mangled (getPrimary-0d7_KjU).
 */
class T_2 private constructor(@JvmField val r: ColorScheme) : Wrap {
    @JvmField val a: Long = r.primary.value.toLong()
    @JvmField val p: Long = r.surface.value.toLong()
    @JvmField val q: Long = r.onSurface.value.toLong()
    @JvmField val A: Long = r.outline.value.toLong()
    @JvmField val B: Long = r.outlineVariant.value.toLong()

    override fun real(): Any = r

    companion object {
        @JvmStatic fun wrap(o: Any?): Any? = if (o is ColorScheme) T_2(o) else o
    }
}
