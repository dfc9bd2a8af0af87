package app.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.util2.CommonUtils

// Navigation-compose's internal and private parts that MapContent's kinds 23 to 25 (the dialog host's and NavHost's
// per-entry content) call: a destination's content (internal in the library) and the saveable-state provider keyed
// by the entry's id.

/** A dialog destination's content (DialogNavigator.Destination.content). */
@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.content: @Composable (NavBackStackEntry) -> Unit
    get() = stubs.bind.Nav.dialogContent(this) as @Composable (NavBackStackEntry) -> Unit

/** A screen destination's content (ComposeNavigator.Destination.content). */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.Destination.content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    get() = stubs.bind.Nav.screenContent(this) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** The entry's saved state around [content] (the library's private SaveableStateProvider: CommonUtils.withViewModel). */
@Composable
fun SaveableStateHolder.SaveableStateProvider(content: @Composable () -> Unit) = CommonUtils.withViewModel(this, content)
