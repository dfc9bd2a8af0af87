package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mapbox.bindgen.Value

/** Values handed to Mapbox as its Value, and a page's lifecycle callbacks. */
object ValueBridge {
    /** [value] as a Mapbox Value: a Value (an expression too) as it is, else wrapped. */
    fun wrapToValue(value: Any?): Value = value as? Value ?: Value(value)

    /**
     * Calls the given callbacks with the lifecycle owner at each event of the current lifecycle
     * while this stays composed (re-registered when [key] changes).
     */
    @Composable
    fun LinkView(
        key: Any?,
        onCreate: ((Any) -> Any?)?,
        onStart: ((Any) -> Any?)?,
        onResume: ((Any) -> Any?)?,
        onPause: ((Any) -> Any?)?,
        onStop: ((Any) -> Any?)?,
        onDestroy: ((Any) -> Any?)?,
        onAny: ((Any) -> Any?)?,
    ) {
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner, key) {
            val observer = LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> onCreate?.invoke(source)
                    Lifecycle.Event.ON_START -> onStart?.invoke(source)
                    Lifecycle.Event.ON_RESUME -> onResume?.invoke(source)
                    Lifecycle.Event.ON_PAUSE -> onPause?.invoke(source)
                    Lifecycle.Event.ON_STOP -> onStop?.invoke(source)
                    Lifecycle.Event.ON_DESTROY -> onDestroy?.invoke(source)
                    else -> {}
                }
                onAny?.invoke(source)
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
