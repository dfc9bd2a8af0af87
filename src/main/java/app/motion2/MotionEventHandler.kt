/*
 * Turns untyped callbacks into MotionViewModel intents. The constructor's type picks how the
 * argument is read: 0 is a touch event, 1 is a step count, and any other value is a
 * rotation-vector array.
 */
package app.motion2

import android.view.MotionEvent
import app.motion2.MapTouchingEvent as TouchIntent
import app.motion2.StepsUpdateEvent as StepCountIntent
import app.motion2.RotationVector as SensorIntent

class MotionEventHandler(
    private val viewModel: MotionViewModel,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // Each branch casts the argument, so a value that does not match the type given at
        // construction throws ClassCastException.
        when (type) {
            0 -> {
                // <MotionEvent>
                val motionEvent = event as MotionEvent
                // Only down, up and cancel change the touch state; move and other actions send
                // nothing.
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        viewModel.onIntent(TouchIntent(true))
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        viewModel.onIntent(TouchIntent(false))
                    }
                }
            }

            1 -> {
                // <Int>
                val value = event as Int
                viewModel.onIntent(StepCountIntent(value))
            }

            else -> {
                // <FloatArray>
                val value = event as FloatArray
                viewModel.onIntent(SensorIntent(value))
            }
        }
        return Unit
    }

}
