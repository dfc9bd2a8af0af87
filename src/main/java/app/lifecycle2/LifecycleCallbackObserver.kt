/*
 * One LifecycleEventObserver type serves three setups chosen by kind, each casting source,
 * listener and extra to the types it needs. Kind 1 builds a handle from setupFn on resume and
 * disposes it on pause. Kind 0 asks provider for a MainActivityHolder on start and, on stop,
 * removes its viewModel as a new-intent listener. Any other kind registers a sensor listener on
 * start and unregisters it on stop or destroy. The Ref holders carry the live handle between
 * events, so each pause or stop clears what the matching resume or start set.
 */
package app.lifecycle2

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import sensor.SensorListener
import app.track3.MainActivityHolder

open class LifecycleCallbackObserver(
    val kind: Int,
    val source: Any,
    val listener: Any,
    val extra: Any
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> {
                val bitmapHolder = source as BitmapHolder
                val callback = listener as Ref.ObjectRef<ListenerHandle?>
                val setupFn = extra as (BitmapHolder) -> ListenerHandle?
                if (event != Lifecycle.Event.ON_RESUME) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        // The safe call covers a pause with no prior resume, and nulling the
                        // reference keeps a later pause from disposing the same handle twice.
                        callback.element?.dispose()
                        callback.element = null
                    }
                } else {
                    callback.element = setupFn(bitmapHolder)
                }
            }

            0 -> {
                val collectAction = source as CollectAction
                val observerRef = listener as Ref.ObjectRef<MainActivityHolder?>
                val provider = extra as (CollectAction) -> MainActivityHolder?
                if (event != Lifecycle.Event.ON_START) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        val previous = observerRef.element
                        if (previous != null) {
                            // Removal needs both the activity and the viewModel; if the activity
                            // is null only the reference is cleared.
                            val provider2 = previous.activity
                            if (provider2 != null) {
                                val provider3 = previous.viewModel
                                provider2.removeOnNewIntentListener(provider3)
                            }
                        }
                        observerRef.element = null
                    }
                } else {
                    observerRef.element = provider(collectAction)
                }
            }

            else -> {
                val sensorManager = source as SensorManager
                val sensorListener = listener as SensorListener
                val sensor = extra as Sensor

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        // Unregistering on both stop and destroy releases the sensor even when
                        // destroy arrives without a preceding stop.
                        sensorManager.unregisterListener(sensorListener)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        sensorManager.unregisterListener(sensorListener)
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }
}
