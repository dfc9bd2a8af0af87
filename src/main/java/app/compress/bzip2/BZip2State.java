/*
 * Groups preallocated working arrays for a bzip2 decoder: per-byte arrays of 256 entries, six
 * tables of 258 entries each, two 18002-byte buffers, and an output buffer sized by the block size
 * passed in.
 */
package app.compress.bzip2;

public final class BZip2State {
    public final boolean[] inUse = new boolean[256];
    public final byte[] seqToUnseq = new byte[256];
    public final byte[] blockBytes = new byte[18002];
    public final byte[] blockBuffer = new byte[18002];
    public final int[] cftab = new int[256];
    public final int[][] limit = new int[6][258];
    public final int[][] base = new int[6][258];
    public final int[][] perm = new int[6][258];
    public final int[] tableCodeCounts = new int[6];
    public final int[] cftabCopy = new int[257];
    public final char[] selectorBuffer = new char[256];
    public final char[][] selectorMtf = new char[6][258];
    public final byte[] selectorLengths = new byte[6];
    public final byte[] outputBuffer;
    /**
     * tt is not allocated here and stays null until assigned elsewhere.
     */
    public int[] tt;

    public BZip2State(int blockSize) {
        // The output size is 100000 bytes per block-size unit; block size 9 allocates 900000
        // bytes.
        outputBuffer = new byte[100000 * blockSize];
    }
}
