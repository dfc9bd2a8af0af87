/*
 * Emits S.O1_2.f with content and MotionManager.iconContent only when hideTopBar is false. When
 * state masked with 0x11 equals 16 and B() returns true, only R() runs.
 */
package app.account

class TopBarContentLambda(
    val content: () -> Unit,
    val hideTopBar: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, state: Any?): Any? {
        val barComposer = composer as V.o_2
        val flags = (state as Number).toInt()
        if ((flags and 0x11) == 16 && barComposer.B()) {
            barComposer.R()
        } else if (!hideTopBar) {
            S.O1_2.f(content, null, false, null, null, null, null, MotionManager.iconContent, barComposer, 805306368, 510)
        }
        return Unit
    }
}
