package M8;

/**
 * Binding of a shrunk coroutine body that MapEventHandler 5 launches with a user's id (which library's is not
 * known); running it refuses.
 */
public final class t_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public t_2(long userId, Object completion) {}

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("M8.t_2: unknown library call");
    }
}
