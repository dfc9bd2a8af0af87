// Stand-in: Filament's native builder finalizer under a made-up name (Filament is not served): it ties a
// native builder handle to its Java owner so that it is freed with it; the stand-in's builders are plain
// numbers with nothing to free, so it keeps the handle and its kind.
package natives

class NativeHandle(val handle: Long, val kind: Int)
