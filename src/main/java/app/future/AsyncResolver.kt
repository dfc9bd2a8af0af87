package app.future

/**
 * What CommonUtils.execute turns into a future: it is handed the future's [Invocable] to complete,
 * and returns a tag that names the future in its description (or null).
 */
interface AsyncResolver {
    fun attach(i: Invocable): Any?
}
