package input;

import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.ui.text.input.TextFieldValue under a made-up name: TextFieldValue(mask, text,
 * selection) is its $default constructor (mask 4: composition left out), as W0.w_2 makes it.
 */
public final class TextFieldValue implements Wrap {
    public final androidx.compose.ui.text.input.TextFieldValue r;

    public TextFieldValue(int mask, String text, long selection) { r = new W0.w_2(mask, text, selection).r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
