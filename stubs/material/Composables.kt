package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Binding: material3's Icon(painter, contentDescription, modifier, tint) under a made-up name (S.D0_2.a), masks passed through. */
object Icons {
    @JvmStatic fun icon(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, dflt: Int) =
        S.D0_2.a(painter, contentDescription, modifier, tint, V.o_2.wrap(composer), changed, dflt)
}

/** Binding: material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) under a made-up name (S.l2_2.a). */
object Surfaces {
    @JvmStatic fun surface(modifier: Any?, shape: Any?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           border: Any?, content: Any?, composer: Composer, changed: Int, dflt: Int) =
        S.l2_2.a(modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, border, content,
            V.o_2.wrap(composer), changed, dflt)
}

/** Binding: material3's Text of a String (S.T2_2.b) and of an AnnotatedString (S.T2_2.c) under made-up names, masks passed through. */
object Texts {
    @JvmStatic fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
                        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, dflt: Int) =
        S.T2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, V.o_2.wrap(composer), changed, changed1, dflt)

    @JvmStatic fun annotatedText(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
                                 textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                                 inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, dflt: Int) =
        S.T2_2.c(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            inlineContent, onTextLayout, style, V.o_2.wrap(composer), changed, changed1, dflt)
}
