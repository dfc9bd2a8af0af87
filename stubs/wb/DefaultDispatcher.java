package wb;

import kotlinx.coroutines.CoroutineDispatcher;

/** Binding: Dispatchers.Default under a made-up name in the shrunk package (files mended half-way): see e_2. */
public final class DefaultDispatcher extends e_2 {
    public DefaultDispatcher(CoroutineDispatcher r) { super(r); }
}
