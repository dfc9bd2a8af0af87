package g2;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * Binding: R8 lambda group of lifecycle observers (kind, a, b, c), as lifecycle-runtime-compose's effects make them:
 * kind 1 LifecycleResumeEffect's (a the effect scope, b the result holder kotlin.jvm.internal.w_2, c the effects:
 * on resume the effects run with the scope and their result is held, on pause it runs), kind 0 LifecycleStartEffect's
 * (the same on start and stop), kind 2 a sensor listener kept registered while the owner is resumed (a the
 * SensorManager, b the listener, c the sensor).
 */
public final class d_2 implements LifecycleEventObserver {
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;

    public d_2(int kind, Object a, Object b, Object c) { this.kind = kind; this.a = a; this.b = b; this.c = c; }

    @SuppressWarnings("unchecked")
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 2) {
            if (event == Lifecycle.Event.ON_RESUME) {
                ((SensorManager) a).registerListener((SensorEventListener) b, (Sensor) c, SensorManager.SENSOR_DELAY_UI);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                ((SensorManager) a).unregisterListener((SensorEventListener) b);
            }
            return;
        }
        Lifecycle.Event on = kind == 1 ? Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_START;
        Lifecycle.Event off = kind == 1 ? Lifecycle.Event.ON_PAUSE : Lifecycle.Event.ON_STOP;
        kotlin.jvm.internal.w_2 result = (kotlin.jvm.internal.w_2) b;
        if (event == on) {
            result.a = ((Function1<Object, Object>) c).invoke(a);
        } else if (event == off && result.a != null) {
            ((androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult) result.a).runPauseOrOnDisposeEffect();
        }
    }
}
