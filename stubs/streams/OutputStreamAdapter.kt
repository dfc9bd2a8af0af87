package streams

import java.io.FilterOutputStream
import java.io.OutputStream

/** Binding: a stream handed to an XML transformer (the library's wrapper of an OutputStream) under a made-up name: writes go to [out]. */
class OutputStreamAdapter(out: OutputStream, unused: Int) : FilterOutputStream(out) {
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
}
