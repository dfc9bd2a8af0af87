package app.map.cache

/** The marker icons' cache, as BitmapLoader names it: AppHelper's IconCache. */
object BitmapCaches {
    @JvmField val cache = app.iconcache.IconCache.instance
}
