/*
 * Supplies an insets-animation callback whose applyInsets rebuilds the incoming WindowInsetsState
 * with a builder chosen by SDK level, sets the insets for type 8 to EdgeInsets.NONE and returns
 * the built state; the running animations list is not read.
 */
package app.sport.motion

import android.os.Build
import geometry.EdgeInsets
import insets.Insets29
import insets.Insets30
import insets.Insets34
import insets.InsetsAnimationCallbackBase
import insets.InsetsCompat
import insets.WindowInsetsState

class InsetsAnimationCallback(
    i: Int
): InsetsAnimationCallbackBase(
    i
){
    override fun applyInsets(
        insets: WindowInsetsState,
        runningAnimations: List<*>
    ): WindowInsetsState {
        // Pick the builder implementation matching the platform version.
        val f = if(Build.VERSION.SDK_INT >= 34){
            Insets34(
                insets
            )
        }else if(Build.VERSION.SDK_INT >= 30){
            Insets30(
                insets
            )
        }else if(Build.VERSION.SDK_INT >= 29){
            Insets29(
                insets
            )
        }else {
            InsetsCompat(
                insets
            )
        }
        // All four builders receive this same call, so only the API used to apply it varies by
        // platform level.
        f.setInsets(
            8,
            EdgeInsets.NONE
        )
        return f.build()
    }
}
