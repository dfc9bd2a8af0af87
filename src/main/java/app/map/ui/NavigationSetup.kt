/*
 * Gives a no-argument callback in which `mode` picks one action on `navController`. Most modes
 * call `c` with a route string and a `NavigationActions` or `SettingsNavActions` builder. Mode 4
 * reads a `TemplateBean` argument from the current entry. Mode 5 calls `e()`. Mode 9 recomputes a
 * flag from the back stack and then runs its callback. Any other mode returns a new `v3.z_2`.
 */
package app.map.ui

import android.content.Context
import app.map.settings.SettingsNavActions
import com.iq.zujimap.bean.TemplateBean

class NavigationSetup(
    val navController: v3.m_2,
    val mode: Int,
) : () -> Any? {
    /** The home toolbar's "相册列表" (TrackToolbar): the album, mode 3. */
    constructor(navController: v3.m_2) : this(navController, 3)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val nav = navController
                val pressNavigator = NavigationActions(1)
                // The route and builder pairs are: album_setting with mode 1, anim_model_unlock
                // with 5, track/setting with 15, album with 18, track_manage with 28 and
                // track_backup with 29.
                nav.c("album_setting", pressNavigator)
                return Unit
            }
            1 -> {
                val nav = navController
                val pressNavigator = NavigationActions(5)
                nav.c("anim_model_unlock", pressNavigator)
                return Unit
            }
            2 -> {
                val nav = navController
                val pressNavigator = NavigationActions(15)
                nav.c("track/setting", pressNavigator)
                return Unit
            }
            4 -> {
                val nav = navController
                // `b()` may be null, and so may `d()`. In either case, or when "bean" has no
                // value, an empty `TemplateBean` is used instead, so the wrapped value is never
                // null.
                val b = nav.b()
                val d = b?.d()
                val str: TemplateBean? = if (d != null) d.a("bean") else null
                var templateBean = str
                if (templateBean == null) {
                    templateBean = TemplateBean()
                }
                return V.b_2.v(templateBean)
            }
            3 -> {
                val nav = navController
                val pressNavigator = NavigationActions(18)
                nav.c("album", pressNavigator)
                return Unit
            }
            5 -> {
                navController.e()
                return Unit
            }
            6 -> {
                val nav = navController
                val pressNavigator = SettingsNavActions(0)
                nav.c("bg_location", pressNavigator)
                return Unit
            }
            7 -> {
                val nav = navController
                val pressNavigator = NavigationActions(29)
                nav.c("track_backup", pressNavigator)
                return Unit
            }
            8 -> {
                val nav = navController
                val pressNavigator = NavigationActions(28)
                nav.c("track_manage", pressNavigator)
                return Unit
            }
            9 -> {
                // Enabled only when more than one non-graph entry is on the back stack.
                val nav = navController
                // When `g` is false, the flag is set to false without reading the stack.
                nav.f.a = if (!nav.g) {
                    false
                } else {
                    val nVar = nav.b
                    val list = nVar.f
                    var i = 0
                    if (!list.isEmpty()) {
                        // For example, entries whose `b` values are [v3.v_2, X, Y] give a count of
                        // 2, so the flag is true; [v3.v_2, X] gives 1, so the flag is false.
                        for (backStackEntry in list) {
                            if ((backStackEntry as v3.i_2).b !is v3.v_2) {
                                i++
                                if (i < 0) {
                                    throw ArithmeticException("Count overflow has happened.")
                                }
                            }
                        }
                    }
                    i > 1
                }
                val flagHolder = nav.f
                // `c` runs after `f.a` has been written, so the callback sees the new value.
                if (flagHolder.c != null) {
                    (flagHolder.c as () -> Any?).invoke()
                }
                return Unit
            }
            else -> {
                val nav = navController
                val context: Context = nav.a
                val navigatorProvider: v3.L_2 = nav.b.s
                // Each call here returns a new instance.
                return v3.z_2()
            }
        }
    }
}
