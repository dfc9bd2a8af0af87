package app.theme

/** The app's dimensions that its screens name, in dp. */
object AppDimens {
    /** The corner radius of a card (the statistics card of the footprint map). */
    const val cornerRadius = 12f
}
