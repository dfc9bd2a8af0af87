package V;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: an R8 lambda group (kind, captured) of one-argument lambdas; no single library class. Only
 * the kinds the files construct are known:
 * 2 (captured a {@link c0_2}): {@code { i -> state.intValue = i }}, the index setter of a picker (guess);
 * 22 (captured a ColorSpace): the fromVector lambda of Color.VectorConverter(colorSpace), handed on to
 * the real ColorVectorConverterKt.getVectorConverter(Color).invoke(colorSpace).getConvertFromVector().
 */
public final class r0_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public r0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public Object invoke(Object p) {
        switch (kind) {
            case 2:
                ((c0_2) captured).k(((Number) p).intValue());
                return kotlin.Unit.INSTANCE;
            case 22:
                return ((Function1) androidx.compose.animation.ColorVectorConverterKt
                        .getVectorConverter(Color.Companion).invoke((ColorSpace) Wrap.un(captured))
                        .getConvertFromVector()).invoke(p);
            default:
                throw new UnsupportedOperationException("lambda kind " + kind + " of V.r0_2 is not known");
        }
    }
}
