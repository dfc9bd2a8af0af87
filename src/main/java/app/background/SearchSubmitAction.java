/*
 * Click callback that reads a text field and hands its content to a callback. The constructor used
 * sets one of two modes. Mode 0 passes the trimmed text as a String. Mode 1 parses a Float and
 * forwards it only when it is at least 0.1; otherwise it shows a short message.
 */
package app.background;

import kotlin.Unit;
import app.util2.CommonUtils;
import eb.ClickCallback;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import text.StringUtils;

public final class SearchSubmitAction implements ClickCallback {
    public final int mode;
    public final TextFieldValue field;
    public final Function1 callback;

    /**
     * Field-first argument order selects mode 1, and callback-first order selects mode 0.
     */
    public SearchSubmitAction(TextFieldValue field, Function1 callback) {
        this.mode = 1;
        this.field = field;
        this.callback = callback;
    }

    public SearchSubmitAction(Function1 callback, TextFieldValue field) {
        this.mode = 0;
        this.callback = callback;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                String query = StringUtils.trim(this.field.getText()).toString();
                this.callback.invoke(query);
                return Unit.INSTANCE;
            }
            default: {
                Float distance = StringsKt.toFloatOrNull(this.field.getText());
                // Non-numeric text gives null and 0.05 fails the bound, so both show the message.
                // "NaN" passes, because comparisons with NaN are false.
                if (distance != null && !(distance.floatValue() < 0.1)) {
                    this.callback.invoke(distance);
                } else {
                    CommonUtils.showShortText("\u8ddd\u79bb\u4e0d\u80fd\u5c0f\u4e8e0.1\u516c\u91cc");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
