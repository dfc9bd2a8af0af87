package pb;

/** Binding: kotlinx.coroutines.CoroutineScope under a made-up name in the shrunk package (files mended half-way): see x_2. */
public interface TaskScope extends x_2 {
}
