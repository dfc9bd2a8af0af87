package exif

/** Binding: the exif copy helper's source (java.io.InputStream) under a made-up name. */
typealias ByteSource = java.io.InputStream

/** Binding: the exif copy helper's sink (java.io.OutputStream) under a made-up name. */
typealias ByteSink = java.io.OutputStream
