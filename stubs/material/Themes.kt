package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import java.util.function.UnaryOperator
import stubs.bind.Wrap

/** Binding: androidx.compose.material3.ColorScheme under a made-up name; surfaceColor = surface, as a raw long. */
class Palette(@JvmField val r: ColorScheme) : Wrap {
    val surfaceColor: Long get() = r.surface.value.toLong()

    override fun real(): Any = r
}

/** Binding: material3's LocalColorScheme under a made-up name; key's values come as [Palette]. */
object LocalPalette {
    @JvmField val key = V.V0_2(S.V_2.a.r, UnaryOperator { if (it is ColorScheme) Palette(it) else it })
}

/** Binding: androidx.compose.material3.Typography under a made-up name; its styles by their names. */
class TypeScale(@JvmField val r: Typography) : Wrap {
    val bodyLarge: TextStyle get() = r.bodyLarge
    val bodyMedium: TextStyle get() = r.bodyMedium

    override fun real(): Any = r
}

/** Binding: material3's LocalTypography under a made-up name; key's values come as [TypeScale]. */
object LocalTypeScale {
    @JvmField val key = V.V0_2(S.b3_2.a.r, UnaryOperator { if (it is Typography) TypeScale(it) else it })
}

/** Binding: material3's TextFieldDefaults under a made-up name; colors(changed, composer) = colors() with every default. */
object FieldDefaults {
    private val defaults: @Composable () -> TextFieldColors = { TextFieldDefaults.colors() }

    @JvmStatic
    fun colors(@Suppress("UNUSED_PARAMETER") changed: Int, composer: V.Composer): FieldColors {
        val c = V.o_2.wrap(composer)
        @Suppress("UNCHECKED_CAST")
        val colors = (defaults as (Composer, Int) -> TextFieldColors).invoke(c.r, 0)
        c.sync()
        return FieldColors(colors)
    }
}
