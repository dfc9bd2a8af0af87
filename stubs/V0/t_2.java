package V0;

import androidx.compose.ui.text.font.FontWeight;

/** Binding: shrunk FontWeight; static a..i = W100..W900 (the fields kept because FontWeight.values lists them; Bold = W700 = g). */
public final class t_2 {
    private t_2() {}
    private static final FontWeight.Companion C = FontWeight.Companion;
    public static final FontWeight a = C.getW100(), b = C.getW200(), c = C.getW300(), d = C.getW400(), e = C.getW500(),
            f = C.getW600(), g = C.getW700(), h = C.getW800(), i = C.getW900();
}
