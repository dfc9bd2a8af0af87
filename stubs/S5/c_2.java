package S5;

/**
 * Stand-in: the cleanup job of Baidu's security SDK (not served; kind picks the job of a merged class, 6 here). The
 * stand-in SDK keeps no files or caches, so the job has nothing to clean.
 */
public final class c_2 implements Runnable {
    public final int kind;

    public c_2(int kind) { this.kind = kind; }

    @Override
    public void run() {}
}
