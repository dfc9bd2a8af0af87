@file:JvmName("ShrunkContentNavGraphBuilderKt")

package androidx.navigation.compose

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

/**
 * Binding: NavGraphBuilder.composable(route, arguments, content) with the content as the route tables hold it, the
 * shrunk ComposableLambdaImpl (d0.d_2) that wraps a route's body; the runtime's receiver, entry and composer are
 * handed on to it.
 */
fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: d0.d_2) {
    composable(route, arguments) { entry -> content.r.invoke(this, entry, currentComposer, 0) }
}
