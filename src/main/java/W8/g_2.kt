package W8

/** TrackPageContent 3's hint at the bottom of the long image: AnimatedVisibilityContent. */
object g_2 {
    @JvmField
    val a = app.area.AnimatedVisibilityContent
}
