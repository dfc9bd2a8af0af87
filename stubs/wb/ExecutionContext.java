package wb;

import kotlinx.coroutines.CoroutineDispatcher;

/** Binding: kotlinx.coroutines.CoroutineDispatcher under a made-up name in the shrunk package (files mended half-way): see e_2. */
public class ExecutionContext extends e_2 {
    ExecutionContext(CoroutineDispatcher r) { super(r); }
}
