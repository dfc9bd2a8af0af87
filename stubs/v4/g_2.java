package v4;

import coil3.disk.DiskCache;
import stubs.bind.Wrap;

/**
 * Binding: coil3's disk cache (RealDiskCache: maxSize, fileSystem, directory), built through DiskCache.Builder;
 * the wrapper is the cache itself by delegation of nothing but real().
 */
public final class g_2 implements Wrap {
    public final DiskCache r;

    public g_2(long maxSizeBytes, Mb.t_2 fileSystem, Mb.x_2 directory) {
        r = new DiskCache.Builder().directory(directory.r).fileSystem(fileSystem.r).maxSizeBytes(maxSizeBytes).build();
    }

    @Override public Object real() { return r; }
}
