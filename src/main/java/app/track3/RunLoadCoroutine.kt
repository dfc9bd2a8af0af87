/*
 * Calls sheet.b() from a suspending invoke, with no other work.
 */
package app.track3

internal class RunLoadCoroutine( private val sheet: S.m0_2){

    internal suspend operator fun invoke(){
        sheet.b()
    }
}
