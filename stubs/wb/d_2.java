package wb;

import kotlinx.coroutines.CoroutineDispatcher;

/** Binding: shrunk kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO); c = Dispatchers.getIO(). See e_2. */
public final class d_2 extends e_2 {
    d_2(CoroutineDispatcher r) { super(r); }

    /** Dispatchers.getIO() */
    public static final d_2 c = new d_2(kotlinx.coroutines.Dispatchers.getIO());
}
