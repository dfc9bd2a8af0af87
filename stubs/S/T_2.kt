package S

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.material3.ColorScheme; colour fields named a..z, A..J in the class's field order
 * (a = primary ... p = surface, q = onSurface ... B = outlineVariant ... J = surfaceContainerLowest), as raw longs.
 * The 36-colour constructor = ColorScheme(...) in the constructor's order (surfaceBright, surfaceDim, then the
 * surfaceContainer colours). Kotlin because the real getters are value-class mangled.
 */
class T_2 private constructor(@JvmField val scheme: ColorScheme) : Wrap {
    constructor(p0: Long, p1: Long, p2: Long, p3: Long, p4: Long, p5: Long, p6: Long, p7: Long, p8: Long, p9: Long, p10: Long, p11: Long, p12: Long, p13: Long, p14: Long, p15: Long, p16: Long, p17: Long, p18: Long, p19: Long, p20: Long, p21: Long, p22: Long, p23: Long, p24: Long, p25: Long, p26: Long, p27: Long, p28: Long, p29: Long, p30: Long, p31: Long, p32: Long, p33: Long, p34: Long, p35: Long) : this(ColorScheme(
        primary = Color(p0.toULong()),
        onPrimary = Color(p1.toULong()),
        primaryContainer = Color(p2.toULong()),
        onPrimaryContainer = Color(p3.toULong()),
        inversePrimary = Color(p4.toULong()),
        secondary = Color(p5.toULong()),
        onSecondary = Color(p6.toULong()),
        secondaryContainer = Color(p7.toULong()),
        onSecondaryContainer = Color(p8.toULong()),
        tertiary = Color(p9.toULong()),
        onTertiary = Color(p10.toULong()),
        tertiaryContainer = Color(p11.toULong()),
        onTertiaryContainer = Color(p12.toULong()),
        background = Color(p13.toULong()),
        onBackground = Color(p14.toULong()),
        surface = Color(p15.toULong()),
        onSurface = Color(p16.toULong()),
        surfaceVariant = Color(p17.toULong()),
        onSurfaceVariant = Color(p18.toULong()),
        surfaceTint = Color(p19.toULong()),
        inverseSurface = Color(p20.toULong()),
        inverseOnSurface = Color(p21.toULong()),
        error = Color(p22.toULong()),
        onError = Color(p23.toULong()),
        errorContainer = Color(p24.toULong()),
        onErrorContainer = Color(p25.toULong()),
        outline = Color(p26.toULong()),
        outlineVariant = Color(p27.toULong()),
        scrim = Color(p28.toULong()),
        surfaceBright = Color(p29.toULong()),
        surfaceDim = Color(p30.toULong()),
        surfaceContainer = Color(p31.toULong()),
        surfaceContainerHigh = Color(p32.toULong()),
        surfaceContainerHighest = Color(p33.toULong()),
        surfaceContainerLow = Color(p34.toULong()),
        surfaceContainerLowest = Color(p35.toULong())
    ))

    /** primary */
    @JvmField val a: Long = scheme.primary.value.toLong()
    /** onPrimary */
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    /** primaryContainer */
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    /** onPrimaryContainer */
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    /** inversePrimary */
    @JvmField val e: Long = scheme.inversePrimary.value.toLong()
    /** secondary */
    @JvmField val f: Long = scheme.secondary.value.toLong()
    /** onSecondary */
    @JvmField val g: Long = scheme.onSecondary.value.toLong()
    /** secondaryContainer */
    @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
    /** onSecondaryContainer */
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    /** tertiary */
    @JvmField val j: Long = scheme.tertiary.value.toLong()
    /** onTertiary */
    @JvmField val k: Long = scheme.onTertiary.value.toLong()
    /** tertiaryContainer */
    @JvmField val l: Long = scheme.tertiaryContainer.value.toLong()
    /** onTertiaryContainer */
    @JvmField val m: Long = scheme.onTertiaryContainer.value.toLong()
    /** background */
    @JvmField val n: Long = scheme.background.value.toLong()
    /** onBackground */
    @JvmField val o: Long = scheme.onBackground.value.toLong()
    /** surface */
    @JvmField val p: Long = scheme.surface.value.toLong()
    /** onSurface */
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    /** surfaceVariant */
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    /** onSurfaceVariant */
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    /** surfaceTint */
    @JvmField val t: Long = scheme.surfaceTint.value.toLong()
    /** inverseSurface */
    @JvmField val u: Long = scheme.inverseSurface.value.toLong()
    /** inverseOnSurface */
    @JvmField val v: Long = scheme.inverseOnSurface.value.toLong()
    /** error */
    @JvmField val w: Long = scheme.error.value.toLong()
    /** onError */
    @JvmField val x: Long = scheme.onError.value.toLong()
    /** errorContainer */
    @JvmField val y: Long = scheme.errorContainer.value.toLong()
    /** onErrorContainer */
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    /** outline */
    @JvmField val A: Long = scheme.outline.value.toLong()
    /** outlineVariant */
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
    /** scrim */
    @JvmField val C: Long = scheme.scrim.value.toLong()
    /** surfaceBright */
    @JvmField val D: Long = scheme.surfaceBright.value.toLong()
    /** surfaceDim */
    @JvmField val E: Long = scheme.surfaceDim.value.toLong()
    /** surfaceContainer */
    @JvmField val F: Long = scheme.surfaceContainer.value.toLong()
    /** surfaceContainerHigh */
    @JvmField val G: Long = scheme.surfaceContainerHigh.value.toLong()
    /** surfaceContainerHighest */
    @JvmField val H: Long = scheme.surfaceContainerHighest.value.toLong()
    /** surfaceContainerLow */
    @JvmField val I: Long = scheme.surfaceContainerLow.value.toLong()
    /** surfaceContainerLowest */
    @JvmField val J: Long = scheme.surfaceContainerLowest.value.toLong()

    override fun real(): Any = scheme
    override fun equals(other: Any?): Boolean = scheme == Wrap.un(other)
    override fun hashCode(): Int = scheme.hashCode()

    companion object {
        @JvmStatic fun wrap(o: Any?): Any? = if (o is ColorScheme) T_2(o) else o
        @JvmStatic fun of(c: ColorScheme): T_2 = T_2(c)
    }
}
