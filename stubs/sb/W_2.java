package sb;

import kotlin.jvm.functions.Function0;

/** Binding: the array factory lambda of kotlinx.coroutines.flow's combine, {@code { null }}: a = its instance. */
public final class W_2 {
    private W_2() {}

    public static final Function0<Object[]> a = () -> null;
}
