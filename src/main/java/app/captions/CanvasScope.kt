package app.captions

/** What core.util.MiscUtils.seekAndPlay moves: [current] (reset first) and the position it [seek]s to. */
interface CanvasScope {
    fun current(): Resettable

    fun seek(position: Long)

    /** The part of a [CanvasScope] that starts over. */
    fun interface Resettable {
        fun reset()
    }
}
