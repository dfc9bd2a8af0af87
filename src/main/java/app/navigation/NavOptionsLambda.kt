package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options by index, as RouteLambda has them. 21: back to the "login" graph's start,
 * which stays on the stack, and no second copy of the destination on top.
 */
class NavOptionsLambda(private val index: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (index) {
            21 -> {
                options.popUpTo("login") { inclusive = false }
                options.launchSingleTop = true
            }
            else -> throw IllegalArgumentException("navigation options $index")
        }
    }
}
