package app.footprint2

/** What a share page does once its image is saved or shared: it closes. */
fun interface ShareCallback {
    fun close()
}
