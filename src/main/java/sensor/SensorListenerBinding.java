/*
 * Holds a lifecycle object, an observer, a SensorManager and a SensorListener so that dispose can
 * undo the pairing: it passes the observer to f on the lifecycle object, then unregisters the
 * listener from the sensor manager.
 */
package sensor;

import effect.ClearCallback;

import android.hardware.SensorManager;

import androidx.lifecycle.y_2;

import app.lifecycle2.LifecycleCallbackObserver;

public final class SensorListenerBinding  implements ClearCallback {
    public final y_2 lifecycleOwner;
    public final LifecycleCallbackObserver observer;
    public final SensorManager sensorManager;
    public final SensorListener sensorListener;

    public SensorListenerBinding(y_2 lifecycleOwner, LifecycleCallbackObserver observer, SensorManager sensorManager, SensorListener sensorListener) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.sensorManager = sensorManager;
        this.sensorListener = sensorListener;
    }

    @Override
    public void dispose() {
        this.lifecycleOwner.f(this.observer);
        // unregisterListener with only a listener removes it from every sensor it was registered
        // for.
        this.sensorManager.unregisterListener(this.sensorListener);
    }
}
