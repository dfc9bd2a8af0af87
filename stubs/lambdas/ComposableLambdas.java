package lambdas;

import androidx.compose.runtime.Composer;

/**
 * Binding: ComposableLambdaKt.rememberComposableLambda under a made-up name (d0.j.d). A block that is not a
 * function type (a class of the app whose content is a {@code @Composable operator fun invoke()}) is handed on as
 * the content lambda that calls it: its compiled invoke(Composer, int) runs with the lambda's composer.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static d0.d_2 remember(int key, Object block, Composer c) {
        return d0.j.d(key, block instanceof kotlin.Function<?> || block instanceof stubs.bind.Wrap ? block : content(block), c);
    }

    /** The block's @Composable invoke() as a content lambda without a scope (Function2: composer, changed). */
    private static Object content(Object block) {
        java.lang.reflect.Method m;
        try {
            m = block.getClass().getMethod("invoke", Composer.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("not a composable block: " + block.getClass(), e);
        }
        return new Content(block, m);
    }

    private static final class Content implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Object block;
        private final java.lang.reflect.Method m;

        Content(Object block, java.lang.reflect.Method m) { this.block = block; this.m = m; }

        @Override public Object invoke(Object composer, Object changed) {
            try {
                m.invoke(block, (Composer) stubs.bind.Wrap.un(composer), 0);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw stubs.bind.Mh.rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override public boolean equals(Object o) { return o instanceof Content c && c.block.equals(block); }
        @Override public int hashCode() { return block.hashCode(); }
    }
}
