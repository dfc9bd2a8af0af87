package Ta;

/**
 * Binding: kotlin.coroutines.Continuation under the shrunk package with its real name (files mended
 * half-way). The same as {@link c_2}: real continuations handed in are adapted by stubs.bind.Co.cont.
 */
public interface Continuation extends c_2 {
}
