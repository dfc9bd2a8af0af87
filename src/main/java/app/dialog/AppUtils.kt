package app.dialog

/** String joins the recovered code calls through one holder (the concatenations of its Kotlin templates). */
object AppUtils {
    /** [prefix] followed by [value] as text ("album_city_detail?city=" + the city). */
    @JvmStatic
    fun concatStrings(prefix: String, value: Any?): String = prefix + value

    /** [first] followed by [second] (TrackMotionQuery 11's place name after its city). */
    @JvmStatic
    fun concatTwo(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

    /** The three texts one after the other (an album group's key: its date, ",", its city). */
    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = first.orEmpty() + second.orEmpty() + third.orEmpty()
}
