package R0;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk SpanStyle (androidx.compose.ui.text.SpanStyle, a class): a wrapper. The constructor takes the
 * first 14 parameters and the $default mask, passed through unchanged to the real 16-parameter constructor; the
 * last two (platformStyle, drawStyle: R8 dropped them, their mask bits are set in every call) go as null.
 */
public final class D_2 implements Wrap {
    public final SpanStyle r;

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(SpanStyle.class, MethodType.methodType(void.class, long.class,
                    long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
                    BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
                    Shadow.class, PlatformSpanStyle.class, DrawStyle.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding SpanStyle.<init>", e);
        }
    }

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     *  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, $mask) */
    public D_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
               String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
               Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        try {
            this.r = (SpanStyle) NEW.invokeWithArguments(color, fontSize, Wrap.un(fontWeight), Wrap.un(fontStyle),
                    Wrap.un(fontSynthesis), Wrap.un(fontFamily), fontFeatureSettings, letterSpacing, Wrap.un(baselineShift),
                    Wrap.un(textGeometricTransform), Wrap.un(localeList), background, Wrap.un(textDecoration), Wrap.un(shadow),
                    null, null, mask, null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
