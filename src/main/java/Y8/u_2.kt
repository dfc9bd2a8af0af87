package Y8

import app.motion2.MotionStatus
import app.motion2.PausedState
import app.motion2.RunningState
import app.motion2.stateValue

/**
 * kind 5: whether the recording map follows the user (derived): once the map shows ([first]) and
 * while a recording goes on ([second], the run state: started, moving or paused).
 */
class u_2(private val first: Any?, private val second: Any?, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? {
        val state = stateValue(second)
        return stateValue(first) == true &&
            (state === RunningState.RUNNING || state === MotionStatus || state === PausedState.PAUSED)
    }
}
