package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: material3's TextField(TextFieldValue, ...) under a made-up name (the sport home's distance field,
 * app/sport/motion/HomeContent), masks passed through. R8 dropped the parameters that are always default there
 * (readOnly, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, shape: their default bits
 * are set) and the third $changed int (of interactionSource, shape and colors): they go as null, false and 0.
 */
public final class SearchTextField {
    private SearchTextField() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
                              Object label, Object placeholder, Object leadingIcon, Object keyboardOptions,
                              Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                              Object interactionSource, FieldColors colors, V.Composer composer, int changed,
                              int changed1, int dflt) {
        V.o_2 c = V.o_2.wrap(composer);
        TextFieldKt.TextField((TextFieldValue) Wrap.un(value), (Function1) onValueChange, h0.p_2.un(modifier), enabled,
                false, (TextStyle) Wrap.un(textStyle), Sc.f2(label), Sc.f2(placeholder), Sc.f2(leadingIcon), null, null,
                null, null, false, null, (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine,
                maxLines, minLines, (MutableInteractionSource) Wrap.un(interactionSource), null, colors.r, c.r, changed,
                changed1, 0, dflt);
        c.sync();
    }
}
