package t;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import stubs.bind.Sc;

/** Binding: androidx.compose.animation.core.TwoWayConverterImpl(convertToVector, convertFromVector) = TwoWayConverter(to, from). */
public final class F0_2 {
    public final TwoWayConverter<Object, ?> r;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public F0_2(Object convertToVector, Object convertFromVector) {
        r = VectorConvertersKt.TwoWayConverter((kotlin.jvm.functions.Function1) Sc.f1(convertToVector), (kotlin.jvm.functions.Function1) Sc.f1(convertFromVector));
    }
}
