package c9

/** The app's shapes that TrackPageContent names here: a, the place search's "搜索" button, round-ended. */
object a_2 {
    @JvmField
    val a: I.e_2 = I.f_2.a(50)
}
