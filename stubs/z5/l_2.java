package z5;

/**
 * Binding: an internal singleton of the Baidu location SDK that LocationClient.stop() releases
 * (unidentified). a = the instance; b and d = what it holds for the client, k() = let go of it.
 * The stand-in client never hands it anything (w5.d_2.v stays null), so the app's code that
 * reaches it does not run here.
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    public Object b, d;

    private l_2() {
    }

    public synchronized void k() {
        b = null;
        d = null;
    }
}
