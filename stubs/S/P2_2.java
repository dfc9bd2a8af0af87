package S;

import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.TextFieldKt; a = TextField(TextFieldValue, ...) with the parameters R8 dropped
 * (always default in every call: enabled, label, prefix, suffix, supportingText, isError, visualTransformation,
 * interactionSource) passed as their defaults, $changed2 (dropped: 0) as 0, the other masks unchanged.
 */
public final class P2_2 {
    private P2_2() {}

    private static final MethodHandle TEXT_FIELD = Sc.find("androidx.compose.material3.TextFieldKt", "TextField", 28, TextFieldValue.class);

    public static void a(Object value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                         V.o_2 c, int changed, int changed1, int dflt) {
        Sc.run(TEXT_FIELD, c, Wrap.un(value), Sc.f1(onValueChange), h0.p_2.un(modifier), true, readOnly, Wrap.un(textStyle),
                null, Sc.f2(placeholder), Sc.f2(leadingIcon), Sc.f2(trailingIcon), null, null, null, false, null,
                Wrap.un(keyboardOptions), Wrap.un(keyboardActions), singleLine, maxLines, minLines, null,
                Wrap.un(shape), Wrap.un(colors), c.r, changed, changed1, 0, dflt);
    }
}
