// Stand-in: the display listener of Filament's DisplayHelper under a made-up name (Filament is not served):
// a change of the display the renderer draws for hands the display to the renderer again.
package display

import android.hardware.display.DisplayManager
import app.captions.DisplayHelper

class DisplayChangeListener(val helper: DisplayHelper) : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}
    override fun onDisplayChanged(displayId: Int) {
        val target = helper.target as android.view.Display? ?: return
        if (target.displayId == displayId) helper.renderer?.let { helper.bindRenderer(it, target) }
    }
}
