package app.shield

/** The keys of a list's items (RouteLambda 11). */
object ShieldClient {
    /** The item's key: its text, which tells the items apart. */
    fun keyOf(value: Any?): String = value.toString()
}
