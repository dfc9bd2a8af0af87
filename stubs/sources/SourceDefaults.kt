package sources

/** Stand-in: an unidentified library's default source that app.util6.AppUtils.createSourceWrapper reads (nothing calls that helper). */
object SourceDefaults {
    @JvmField val instance: Any = SourceDefaults
}
