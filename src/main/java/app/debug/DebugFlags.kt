package app.debug

/** The level of Baidu's security SDK's own logging, read where it fails (0: none). */
object DebugFlags {
    @JvmField
    var level: Int = 0
}
