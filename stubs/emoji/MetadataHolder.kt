package emoji

/**
 * Stand-in: emoji2's flatbuffer metadata list (androidx.emoji2.text.flatbuffer.MetadataList: its buffer, table
 * position and vtable) under a made-up name, as app.util6.AppUtils.readMetadata fills it (nothing calls that helper).
 */
class MetadataHolder {
    var buffer: java.nio.ByteBuffer? = null
    var position: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Int = 0
}
