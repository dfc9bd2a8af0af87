package v4

import coil3.disk.DiskCache
import okio.FileSystem
import okio.Path

/**
 * Binding: coil's RealDiskCache (internal) under its shrunk name: the disk cache of [maxSize] bytes in [directory] of
 * [fileSystem], as coil's DiskCache.Builder makes it.
 */
class DiskCacheImpl(maxSize: Long, fileSystem: FileSystem, directory: Path) :
    DiskCache by DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build()

/** Binding: coil's SingletonDiskCache: the one disk cache, made when first read (its lambda is ServiceProvider 23). */
object DiskCacheHolder {
    @JvmField val instance: Lazy<Any?> = lazy(app.dialog.ServiceProvider(23))
}
