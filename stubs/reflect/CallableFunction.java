package reflect;

/**
 * Binding: kotlin.reflect.KFunction under a made-up name, as the type a bound function reference is cast to
 * (app.coroutine2.FunctionReferenceAdapter, a FunctionReferenceImpl and so a KFunction, is one).
 */
public interface CallableFunction extends kotlin.Function<Object> {
}
