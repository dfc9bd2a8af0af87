package app.map.track

import android.hardware.SensorManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Kind 1: rotation-vector samples to the heading they give, in degrees (0 north, clockwise). */
fun FlowMapper(samples: Flow<FloatArray>, kind: Int): Flow<Float> = samples.map { vector ->
    val matrix = FloatArray(9)
    SensorManager.getRotationMatrixFromVector(matrix, vector)
    val orientation = SensorManager.getOrientation(matrix, FloatArray(3))
    ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
}
