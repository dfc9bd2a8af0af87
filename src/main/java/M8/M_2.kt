package M8

import app.motion2.ComposeKeys
import app.motion2.MapReset
import app.motion2.MotionViewModel

/**
 * The recording's end dialog's buttons (R8's lambda group), by [kind], with the dialog's flag setter
 * ([setter]): 20 goes on recording ([captured], the view model: the recording resumes), 21 ends
 * without keeping the record ([captured], the screen's action: it closes).
 */
class M_2(private val kind: Int, private val setter: Any?, private val captured: Any?) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
            return Pa.p_2.a
        }
        val close = setter as Function1<Any?, Any?>
        val onClick: () -> Unit = if (kind == 20) {
            { close(false); (captured as MotionViewModel).onIntent(MapReset.EVENT_RESUME) }
        } else {
            { close(false); (captured as eb.a_2).invoke() }
        }
        val content = if (kind == 20) ComposeKeys.PAUSED_KEY else ComposeKeys.IDLE_KEY
        S.O1_2.l(onClick, null, true, null, null, null, content, composer, 0, 0x1FA)
        return Pa.p_2.a
    }
}
