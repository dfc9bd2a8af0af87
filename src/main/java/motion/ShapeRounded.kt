package motion

/** The sports screens' colour for a route in one colour (and the spinner while a record is handled): the primary colour. */
object ShapeRounded {
    @JvmField
    val lineColor: Long = PrimaryColor.value.toLong()
}
