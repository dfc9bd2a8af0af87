package R0;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk TextStyle (androidx.compose.ui.text.TextStyle, a class): a wrapper. d = TextStyle.Default.
 * The constructor and a (copy) keep only the parameters the app ever set (R8 dropped the rest, always default);
 * the $default mask goes through unchanged to the real 24-parameter constructor / copy-p1EtxEg$default, the
 * dropped parameters passed as 0/null. Colours, sizes and spacings are raw longs.
 */
public final class M_2 implements Wrap, text.TextColor {
    public final TextStyle r;

    M_2(TextStyle r) { this.r = r; }

    public static M_2 wrap(Object s) { return s == null || s instanceof M_2 ? (M_2) s : new M_2((TextStyle) s); }

    /** TextStyle.Companion.getDefault() */
    public static final M_2 d = new M_2(TextStyle.Companion.getDefault());

    // (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    //  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
    //  textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
    private static final Class<?>[] PARAMS = {long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class,
            FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class,
            long.class, TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class,
            TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class};
    private static final MethodHandle NEW, COPY;
    static {
        try {
            MethodType t = MethodType.methodType(void.class, PARAMS).appendParameterTypes(int.class, DefaultConstructorMarker.class);
            NEW = MethodHandles.publicLookup().findConstructor(TextStyle.class, t);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding TextStyle.<init>", e);
        }
        COPY = Mh.find("androidx.compose.ui.text.TextStyle", "copy-p1EtxEg$default", TextStyle.class,
                MethodType.methodType(void.class, PARAMS).insertParameterTypes(0, TextStyle.class)
                        .appendParameterTypes(int.class, Object.class).parameterArray());
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, $mask) */
    public M_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
               long lineHeight, int mask) {
        try {
            this.r = (TextStyle) NEW.invokeWithArguments(color, fontSize, Wrap.un(fontWeight), null, null, Wrap.un(fontFamily),
                    null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0,
                    null, mask, null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /**
     * TextStyle.copy-p1EtxEg$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, x, y,
     * $mask). x and y are two object parameters after lineHeight that every call leaves null and default (their mask
     * bits are always set): passed as textIndent and platformStyle (which two is a guess without effect).
     */
    public static M_2 a(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                        long lineHeight, Object x, Object y, int mask) {
        try {
            return new M_2((TextStyle) COPY.invokeWithArguments(Wrap.un(style), color, fontSize, Wrap.un(fontWeight), null,
                    null, Wrap.un(fontFamily), null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight,
                    Wrap.un(x), Wrap.un(y), null, 0, 0, null, mask, null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
