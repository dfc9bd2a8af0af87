/*
 * A single Function1 class whose mode, fixed by the constructor used, picks one of three jobs. It
 * either creates a SurfaceView or TextureView and attaches it to a ModelHelper, places a list of
 * placeables one below another, or registers a lifecycle observer on a back stack entry. The
 * helper and onViewReady fields hold different types per mode, and invoke casts them back to
 * match.
 */
package app.viewer

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import app.ui.lambda.LifecycleObserverHandle
import com.google.android.filament.utils.Manipulator
import E0.Y_2
import E0.Z_2
import kotlin.jvm.internal.Ref
import v3.i_2

class ViewFactory : Function1<Any?, Any?> {
    // Selects which of the three functions this instance performs
    val mode: Int
    val helper: Any?
    val onViewReady: Any?
    val useSurfaceView: Boolean

    constructor(useSurfaceView: Boolean, helper: ModelHelper, onViewReady: Function1<*, *>) {
        mode = 0
        this.useSurfaceView = useSurfaceView
        this.helper = helper
        this.onViewReady = onViewReady
    }

    constructor(arrayList: ArrayList<*>, intRef: Ref.IntRef, useSurfaceView: Boolean) {
        mode = 1
        this.helper = arrayList
        this.onViewReady = intRef
        this.useSurfaceView = useSurfaceView
    }

    constructor(list: List<*>, backStackEntry: i_2, useSurfaceView: Boolean) {
        mode = 2
        this.helper = backStackEntry
        this.useSurfaceView = useSurfaceView
        this.onViewReady = list
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val modelHelper = helper as ModelHelper
                val function1 = onViewReady as Function1<Any?, Any?>
                val context = o as Context
                val view: View
                if (useSurfaceView) {
                    val surfaceView = SurfaceView(context)
                    view = surfaceView
                    // onViewReady is called with the new view before attaching, and its result
                    // must be a Manipulator or the cast throws.
                    modelHelper.attachSurfaceView(surfaceView, function1.invoke(view) as Manipulator)
                } else {
                    val textureView = TextureView(context)
                    view = textureView
                    modelHelper.attachTextureView(textureView, function1.invoke(view) as Manipulator)
                }
                return view
            }
            1 -> {
                val arrayList = helper as ArrayList<*>
                val intRef = onViewReady as Ref.IntRef
                val layoutScope = o as Y_2
                val size = arrayList.size
                // Vertical offset of the next placeable
                var i = 0
                for (i2 in 0 until size) {
                    val placeable = arrayList[i2] as Z_2
                    // The first placeable gets intRef.element minus its a as the third argument;
                    // later ones get half that when useSurfaceView is set, else 0. With element
                    // 100 and a 40 that is 60, then 30 or 0.
                    if (i2 == 0) {
                        Y_2.g(layoutScope, placeable, intRef.element - placeable.a, i)
                    } else if (useSurfaceView) {
                        Y_2.g(layoutScope, placeable, (intRef.element - placeable.a) / 2, i)
                    } else {
                        Y_2.g(layoutScope, placeable, 0, i)
                    }
                    // The last argument grows by each placeable's b: with b values 20 and 30 the
                    // second and third placeables get 20 and 50.
                    i += placeable.b
                }
                return Unit
            }
            else -> {
                val backStackEntry = helper as i_2
                val list = onViewReady as List<*>
                // The observer is added through backStackEntry.h.j.a and returned wrapped in a
                // LifecycleObserverHandle together with the entry.
                val observer = w3.k(list, backStackEntry, useSurfaceView)
                backStackEntry.h.j.a(observer)
                return LifecycleObserverHandle(18, backStackEntry, observer)
            }
        }
    }
}
