package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * The device's heading from its rotation-vector sensor (ScreenLambda's last kind): each reading puts the azimuth,
 * in degrees from north (0 to 360), into [rotation].
 */
class RotationListener(private val kind: Int, private val rotation: V.X_2) : SensorEventListener {
    private val matrix = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(matrix, event.values)
        SensorManager.getOrientation(matrix, orientation)
        rotation.value = ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** The heading's effect leaving: the lifecycle observer goes and the sensor listener is unregistered. */
class SensorDisposer(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val sensorManager: SensorManager,
    private val listener: SensorEventListener,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        sensorManager.unregisterListener(listener)
    }
}
