package C8

import app.motion2.NoneState
import app.motion2.stateValue

/**
 * The app's no-argument lambdas of the recording screen (R8's lambda group), by [kind]: 23 locks the
 * screen and 24 unlocks it ([captured], the locked flag); 25 tells whether the waiting dialog shows,
 * while the finished route is handled ([captured], the run state).
 */
class W_2(private val kind: Int, private val captured: Any?) : eb.a_2 {
    override fun invoke(): Any? = when (kind) {
        23 -> { (captured as V.X_2).setValue(true); Pa.p_2.a }
        24 -> { (captured as V.X_2).setValue(false); Pa.p_2.a }
        else -> stateValue(captured) === NoneState.DEFAULT
    }
}
