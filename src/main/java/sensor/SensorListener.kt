package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * The heading sensor's listener (ScreenLambda's sensor effect keeps it registered through LifecycleCallbackObserver
 * while the screen is started): each reading of the rotation vector goes to the function [onValues] holds (the
 * composable's callback, kept up to date). [kind] is the listener's kind, 0 for the rotation vector.
 */
class SensorListener(private val kind: Int, private val onValues: V.X_2) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        @Suppress("UNCHECKED_CAST")
        (onValues.value as (FloatArray) -> Unit)(event.values.copyOf())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
