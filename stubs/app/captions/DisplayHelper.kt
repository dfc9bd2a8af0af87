// Stand-in: Filament's DisplayHelper under the package the viewer names (Filament is not served): it keeps
// the renderer told of the display it draws for (its refresh rate), following display changes.
package app.captions

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import com.google.android.filament.Renderer
import display.DisplayChangeListener

class DisplayHelper(context: Context, val kind: Int) {
    /** the DisplayManager */
    @JvmField var context: Any? = context.getSystemService(Context.DISPLAY_SERVICE)
    /** the listener registered while a renderer is bound */
    @JvmField var listener: Any? = null
    /** the display drawn for */
    @JvmField var target: Any? = null
    @JvmField var renderer: Renderer? = null
    /** the refresh rate last handed to the renderer */
    var refreshRate = 0f
        private set

    fun bindRenderer(renderer: Renderer, display: Display?) {
        this.renderer = renderer
        this.target = display
        refreshRate = display?.refreshRate ?: 0f
        if (listener == null) {
            val l = DisplayChangeListener(this)
            (context as DisplayManager).registerDisplayListener(l, null)
            listener = l
        }
    }
}
