/*
 * Acts as one Function1 whose behaviour depends on the constructor index. Some indices set up
 * navigation builders and return Unit, some build 350 ms horizontal slides, one builds a
 * Manipulator from a View's size, and the rest return offsets, spans, keys or durations. An
 * argument of the wrong type fails with ClassCastException inside invoke.
 */
package app.flow

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.composable
import app.account.LoginState
import app.account.LoginStep
import app.anim.OffsetLambda
import app.entity.MediaInfoBean
import app.login.ui.LoginComposables
import app.render.ManipulatorConfig
import app.route.RouteEntry
import app.shield.ShieldClient
import com.google.android.filament.utils.Manipulator

// Small lambdas for navigation, screen transitions and lists, picked by index
class RouteLambda(val index: Int) : (Any?) -> Any? {
    /**
     * Casting to a function type such as (Int) -> Int only checks for Function1, because the
     * argument and result types are erased; a mismatch surfaces later, where p1 is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Indices 0 and 1 both keep a single top copy of the destination and restore its
                // saved state.
                val route = p1 as NavOptionsBuilder
                route.launchSingleTop = true
                route.restoreState = true
            }
            1 -> {
                val route = p1 as NavOptionsBuilder
                route.launchSingleTop = true
                route.restoreState = true
            }
            2 -> {
                val route = p1 as NavOptionsBuilder
                route.launchSingleTop = true
            }
            3 -> {
                val route = p1 as NavOptionsBuilder
                route.launchSingleTop = true
            }
            4 -> {
                // Indices 4 and 6 are enter slides and 5 and 7 are exit slides. Indices 5 and 6
                // use the negating lambdas, so on a 1080 px wide screen the offset is -1080, one
                // full width to the left.
                val animationSpec = tween<IntOffset>(350)
                return slideInHorizontally(animationSpec, OffsetLambda(3) as (Int) -> Int)
            }
            5 -> {
                val animationSpec = tween<IntOffset>(350)
                return slideOutHorizontally(animationSpec, RouteLambda(9) as (Int) -> Int)
            }
            6 -> {
                val animationSpec = tween<IntOffset>(350)
                return slideInHorizontally(animationSpec, RouteLambda(8) as (Int) -> Int)
            }
            7 -> {
                val animationSpec = tween<IntOffset>(350)
                return slideOutHorizontally(animationSpec, OffsetLambda(3) as (Int) -> Int)
            }
            8 -> return -(p1 as Int)
            9 -> return -(p1 as Int)
            10 -> {
                val view = p1 as View
                val mutableInstance = Manipulator.f()
                ManipulatorConfig(mutableInstance, 8)
                Manipulator.c(mutableInstance, 0f, -4f, 0f)
                Manipulator.b(mutableInstance, 0f, 0.330127f, 2.5f)
                Manipulator.d(mutableInstance)
                // Width and height are read at call time, so a view that has not been laid out yet
                // passes 0 by 0.
                val width = view.width
                val height = view.height
                Manipulator.e(mutableInstance, width, height)
                val calloc = Manipulator.a(0, mutableInstance)
                if (calloc == 0L) {
                    throw IllegalStateException("Couldn't create Manipulator")
                }
                return Manipulator(calloc)
            }
            11 -> {
                val entry = p1 as RouteEntry
                return ShieldClient.keyOf(entry.value)
            }
            12 -> return true
            13 -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                navGraphBuilder.composable(
                    "phone_login",
                    content = LoginComposables.phoneLoginLambda
                )
                navGraphBuilder.composable(
                    "bind_phone?canBack={canBack}",
                    content = LoginComposables.bindPhoneLambda
                )
            }
            15 -> { }
            14 -> { }
            17 -> { }
            16 -> { }
            18 -> {
                // Indices 18 and 23 return 0 for LoginStep and 350 for any other state, the same
                // length as the slide tweens.
                val loginState = p1 as LoginState
                return if (loginState == LoginStep) 0L else 350L
            }
            19 -> {
                // Pops back to home but leaves home itself on the stack, since inclusive is not
                // set. State of the popped entries is neither saved nor restored.
                val navBuilderConfig = p1 as NavOptionsBuilder
                navBuilderConfig.popUpTo("home", RouteLambda(20) as (PopUpToBuilder) -> Unit)
                navBuilderConfig.launchSingleTop = true
                navBuilderConfig.restoreState = false
            }
            20 -> {
                val route = p1 as PopUpToBuilder
                route.saveState = false
            }
            21 -> {
                val navBuilderConfig = p1 as NavOptionsBuilder
                // Pops to login and keeps the login entry, because inclusive is false.
                navBuilderConfig.popUpTo("login", RouteLambda(22) as (PopUpToBuilder) -> Unit)
                navBuilderConfig.launchSingleTop = true
            }
            22 -> {
                val route = p1 as PopUpToBuilder
                route.inclusive = false
            }
            23 -> {
                val loginState = p1 as LoginState
                return if (loginState == LoginStep) 0L else 350L
            }
            // Items from indices 24, 27 and 28 span three grid cells.
            24 -> return GridItemSpan(3)
            25 -> {
                // Index 25 and any unmatched index return the media id, so an unmatched index
                // given anything other than a MediaInfoBean throws ClassCastException.
                val mediaInfoBean = p1 as MediaInfoBean
                val id = mediaInfoBean.id
                return id
            }
            26 -> return "photo"
            27 -> return GridItemSpan(3)
            28 -> return GridItemSpan(3)
            else -> {
                val mediaInfoBean = p1 as MediaInfoBean
                val id = mediaInfoBean.id
                return id
            }
        }
        // Indices that only configure a builder end up here, which fits call sites that expect a
        // function returning Unit.
        return Unit
    }
}
