package effect;

/** Binding, under a made-up name: androidx.compose.runtime.DisposableEffectResult (dispose()), as the sensor effect's undoing (sensor.SensorListenerBinding) implements it. */
public interface ClearCallback extends androidx.compose.runtime.DisposableEffectResult {
}
