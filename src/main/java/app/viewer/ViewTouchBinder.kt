/*
 * Function1 whose mode picks one of two jobs: starting a ModelHelper and returning an
 * ActivityPauseAction for the scope, or routing a View's touches to the helper and building a
 * Manipulator sized to that view.
 */
package app.viewer

import android.view.View
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.handles.NativeHandle
import app.map.track.ActivityPauseAction
import com.google.android.filament.utils.Manipulator

class ViewTouchBinder(
    val modelHelper: ModelHelper,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = o as LifecycleResumePauseEffectScope
                val helper = this.modelHelper
                helper.start()
                return ActivityPauseAction(scope, helper, 1)
            }
            else -> {
                val view = o as View
                view.setOnTouchListener(this.modelHelper)
                val builder = Manipulator.f()
                NativeHandle(builder, 8)
                Manipulator.c(builder, 0.0f, 0.0f, -4.0f)
                Manipulator.b(builder, 2.5f, 2.5f, -1.8349365f)
                // view.width and view.height are 0 until the view has been laid out, and they are
                // read only once here.
                Manipulator.e(builder, view.width, view.height)
                val handle = Manipulator.a(0, builder)
                // A zero handle means creation failed, so an exception is thrown.
                if (handle == 0L) {
                    throw IllegalStateException("Couldn't create Manipulator")
                }
                return Manipulator(handle)
            }
        }
    }
}
