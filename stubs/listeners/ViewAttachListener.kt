// Stand-in: the model viewer's view attach-state listener (Filament's viewer removes its surface when its
// view leaves the window) under a made-up name: kind 4, owner the viewer: a view that leaves its window
// takes the viewer's surface with it.
package listeners

import android.view.View
import app.viewer.ModelHelper

class ViewAttachListener(val kind: Int, val owner: Any?) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        if (kind == 4) (owner as ModelHelper).detachFromSurface()
    }
}
