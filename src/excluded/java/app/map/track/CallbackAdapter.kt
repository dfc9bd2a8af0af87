/*
 * Turns a two-argument call into one of three actions picked by location: for 0 to 2 it checks the
 * argument types and calls arg with false, and otherwise it treats the first argument as a
 * Composer and runs the exercise or result content with arg.
 */
package app.map.track

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.result.ResultScreen
import app.ui3.ExerciseScreen

class CallbackAdapter(
    private val arg: (Boolean) -> Unit,
    private val location: Int
) : (Any?, Any?) -> Unit {

    /**
     * Drops its first Int and takes the other two in swapped order.
     */
    constructor(unused: Int, location: Int, arg: (Boolean) -> Unit) : this(arg, location)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (this.location) {
            0, 1, 2 -> {
                first as Map<*, *>
                second as Boolean
                arg(false)
            }

            3 -> {
                second as Int
                (exerciseContent as (Function1<Boolean, Unit>, Composer, Int) -> Unit)(arg, first as Composer, 1)
            }

            else -> {
                second as Int
                (resultContent as (Function1<Boolean, Unit>, Composer, Int) -> Unit)(arg, first as Composer, 7)
            }
        }
    }
}

private val exerciseContent: @Composable ((Boolean) -> Unit) -> Unit = { ExerciseScreen(it) }

private val resultContent: @Composable ((Boolean) -> Unit) -> Unit = { ResultScreen(it) }
