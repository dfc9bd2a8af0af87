package wb;

/** Binding: Dispatchers.IO under a made-up name in the shrunk package (files mended half-way): see e_2. */
public final class IODispatcher {
    private IODispatcher() {}
    /** Dispatchers.getIO() */
    public static final e_2 INSTANCE = d_2.c;
}
