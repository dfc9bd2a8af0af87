package app.motion2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * While composed, the device's rotation vector (kind 0) goes to [onValues] as the sensor reports it
 * (the recording map turns to the heading it gives); nothing when the device has no such sensor.
 */
@Composable
fun SensorEffect(kind: Int, onValues: (FloatArray) -> Unit) {
    val context = LocalContext.current
    val current = rememberUpdatedState(onValues)
    DisposableEffect(context, kind) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensor = manager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = current.value(event.values.copyOf())
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        if (manager != null && sensor != null) manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        onDispose { manager?.unregisterListener(listener) }
    }
}
