package app.track3

/**
 * Coroutine body that requests the Open state for the given sheet.
 */
internal class OpenSheetCoroutine(private val sheet:S.m0_2) {

    internal suspend operator fun invoke(){
        S.m0_2.a(sheet, S.n0_2.Open)
    }
}
