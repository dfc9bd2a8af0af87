package app.dialog

/** String joins the recovered code calls through one holder (the concatenations of its Kotlin templates). */
object AppUtils {
    /** [prefix] followed by [value] as text ("album_city_detail?city=" + the city). */
    @JvmStatic
    fun concatStrings(prefix: String, value: Any?): String = prefix + value
}
