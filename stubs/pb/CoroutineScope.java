package pb;

/**
 * Binding: kotlinx.coroutines.CoroutineScope under the shrunk package with its real name (files mended
 * half-way). The same as {@link x_2}; real scopes handed in are adapted by stubs.bind.Co.in.
 */
public interface CoroutineScope extends x_2 {
}
