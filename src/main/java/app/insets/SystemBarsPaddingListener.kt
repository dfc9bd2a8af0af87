/*
 * Pads the view by the system-bar insets on all four sides, replacing its earlier padding, and
 * passes the insets on unconsumed to children.
 */
package app.insets

import android.view.View
import android.view.WindowInsets

class SystemBarsPaddingListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }
}
