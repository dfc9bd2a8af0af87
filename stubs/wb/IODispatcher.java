package wb;

import kotlinx.coroutines.CoroutineDispatcher;

/** Binding: Dispatchers.IO under a made-up name in the shrunk package (files mended half-way): see e_2. */
public final class IODispatcher extends e_2 {
    IODispatcher(CoroutineDispatcher r) { super(r); }

    /** Dispatchers.getIO() */
    public static final IODispatcher INSTANCE = new IODispatcher(kotlinx.coroutines.Dispatchers.getIO());

    /** the same Dispatchers.getIO(), as ShareViewModel names it */
    public static final IODispatcher IO = INSTANCE;
}
