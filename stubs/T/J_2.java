package T;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binding: R8's merged group of the lambdas that the lazy list/grid `items(list, ...)` inline functions
 * make: each hands an index on to the app's per-item lambda with the list's element at that index
 * (key/contentType: f(items[index]); grid span: f(scope, items[index])). The kind picks the lambda; all the
 * kinds the files use (1, 2, 12) have one of these two shapes (likely).
 */
public final class J_2 implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final int kind;
    public final Object f;
    public final List<?> items;

    public J_2(int kind, Object f, List<?> items) {
        this.kind = kind;
        this.f = f;
        this.items = items;
    }

    /** key / contentType: f(items[index]) */
    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object index) {
        return stubs.bind.Fn.f1(f).invoke(items.get((Integer) index));
    }

    /** span: f(scope, items[index]) */
    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object scope, Object index) {
        return stubs.bind.Fn.f2(f).invoke(scope, items.get((Integer) index));
    }
}
