/*
 * Lazily builds text state from a fixed string. Type 0 yields mutable state holding a
 * TextFieldValue, and any other type yields a TextState.
 */
package app.feedback;

import app.ui.support.CommonUtils;

import input.TextFieldValue;

import kotlin.jvm.functions.Function0;

import runtime.ComposeUtils;

import v3.TextState;

public final class DeferredFactory implements Function0 {
    public final String text;
    public final int type;

    public DeferredFactory(String str, int type) {
        this.type = type;
        text = str;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                String value = text;
                // Both range ends are the text length, so "abc" gives 3 and 3. A null text would
                // throw when length() is called.
                return ComposeUtils.mutableStateOf(new TextFieldValue(4, value, CommonUtils.packRange(value.length(), value.length())));
            default:
                return new TextState(text);
        }
    }
}
