/*
 * Maps one argument to a result chosen by `mode`. The lazy list in `ListContentBuilder` and the
 * route calls in `NavigationSetup` pass instances of it as lambdas. Some modes return a value
 * taken from the argument, such as an id, a string or a `OneDay`. Modes 6 and 7 halve an Int. The
 * remaining modes change the object they receive and return Unit.
 */
package app.map.ui

import app.entity.MediaInfoBean
import app.track3.OneDay
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.TemplateBean
import com.tencent.bugly.crashreport.CrashReport

// Keys, transitions, layer setup and navigation options, selected by [mode].
class NavigationActions(val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            11 -> {
                val touchAnnotationPlugin = p1 as M9.t_2
                val parent = touchAnnotationPlugin.V
                // Each flag is written only when it is already set, so a flag that is false is
                // left untouched.
                if (parent.e) {
                    parent.e = false
                }
                if (parent.a) {
                    parent.a = false
                }
                if (parent.d) {
                    parent.d = false
                }
                if (parent.q) {
                    parent.q = false
                }
            }
            17 -> {
                val i = p1 as Int
                return OneDay(i)
            }
            0 -> {
                p1 as MediaInfoBean
                return "photo"
            }
            4 -> {
                val parconItem = p1 as J5.i_2
                val p12: String = parconItem.b
                return p12
            }
            6 -> {
                val i = p1 as Int
                // Integer division truncates, so 5 gives 2 and 4 gives 2.
                return i / 2
            }
            7 -> {
                val i = p1 as Int
                return i / 2
            }
            9 -> {
                p1 as s.l_2
                return androidx.compose.animation.a_2.c(
                    s.B_2.c(t.d_2.r(270, 80, null, 4), 2),
                    s.B_2.d(t.d_2.r(120, 0, null, 6), 2),
                )
            }
            10 -> {
                // Report map loading errors, ignoring common network failures.
                val httpException = p1 as p9.c_2?
                if (httpException != null) {
                    val obj = httpException.d
                    // `contains(..., false)` means matching on `d` is case-sensitive. A message
                    // containing any of these phrases, including the hostname-verification one, is
                    // not reported.
                    if (
                        !obj.contains("Failed to connect", false) &&
                        !obj.contains("Unable to resolve host", false) &&
                        !obj.contains("timeout", false) &&
                        !obj.contains("stream was reset", false) &&
                        !obj.contains("Software caused connection abort", false) &&
                        !obj.contains("Hostname api.mapbox.com not verified", false)
                    ) {
                        CrashReport.postCatchedException(Exception("地图加载失败: $httpException"))
                    }
                }
            }
            21, 22 -> {
                val circleLayer = p1 as v9.b_2
                // The "interpolate" builder receives 2, 1, 6 and 4 in that order, and `c()` then
                // produces the value that is set on the layer.
                val multiplier = s9.a_2("interpolate")
                multiplier.p()
                multiplier.o()
                multiplier.f(2L)
                multiplier.f(1L)
                multiplier.f(6L)
                multiplier.f(4L)
                circleLayer.e(multiplier.c())
                circleLayer.d(w9.a_2("#9dedff", "circle-color"))
                // Under the style's "minzoom" rule, the layer is not drawn below zoom level 3.
                circleLayer.d(w9.a_2(3.0, "minzoom"))
            }
            23, 24 -> {
                return (p1 as AdminAreaBean).id
            }
            25 -> {
                p1 as n0.b_2
            }
            26 -> {
                return (p1 as TemplateBean).id
            }
            else -> {
                // Every mode not listed above ends up here, including 1, 5, 15, 18, 28 and 29,
                // which `NavigationSetup` passes with its routes.
                val navigate = p1 as v3.C_2
                navigate.b = true
            }
        }
        return Unit
    }
}
