package g8

import androidx.compose.runtime.mutableStateOf

/**
 * The recording screen's lambdas without captures (R8's lambda group), by [kind]: 21 the lock's flag
 * as it starts (unlocked; a saveable state), 22 the waiting dialog's dismissal (it can't be dismissed).
 */
class r_2(private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? = when (kind) {
        21 -> mutableStateOf(false)
        else -> Pa.p_2.a
    }
}
