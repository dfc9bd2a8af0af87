package V0;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import java.util.ArrayList;
import java.util.List;
import stubs.bind.Wrap;

/** Binding: shrunk FontListFontFamily; l_2(fonts) = FontListFontFamily(fonts), its shrunk Font elements unwrapped. */
public final class l_2 extends i_2 {
    public l_2(List<?> fonts) { super(new FontListFontFamily(un(fonts))); }

    /**
     * Each wrapped element is unwrapped into a new list.
     */
    private static List<Font> un(List<?> fonts) {
        List<Font> real = new ArrayList<>(fonts.size());
        for (Object f : fonts) real.add((Font) Wrap.un(f));
        return real;
    }
}
