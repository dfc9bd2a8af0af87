package app.track3

/**
 * Coroutine body that requests the Open state for the given sheet.
 */
internal class OpenSheetCoroutine(private val sheet:S.m0_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form: the drawer's state and the (unused) continuation a launch hands a new coroutine body. */
    constructor(sheet: S.m0_2, continuation: kotlin.coroutines.Continuation<*>?) : this(sheet)

    /** The body as a launch block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    internal suspend operator fun invoke(){
        S.m0_2.a(sheet, S.n0_2.Open)
    }
}
