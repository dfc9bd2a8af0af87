package bytesink

/**
 * Binding: the byte-at-a-time output of a copied library writer under a made-up name (no served class takes a
 * Byte); java.io.OutputStream does the work ([of]).
 */
fun interface ByteSink {
    fun write(b: Byte)

    companion object {
        /** The sink writing to [out]. */
        @JvmStatic
        fun of(out: java.io.OutputStream): ByteSink = ByteSink { out.write(it.toInt()) }
    }
}
