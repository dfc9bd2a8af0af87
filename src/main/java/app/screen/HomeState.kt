package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.HomeEvents
import app.home.HomeUiState

// MapContent kind 2's home layers, under the names it calls: the home's recovered composables (HomeScaffold's
// showHomeScreen and showHomeContainer) with the home's view model.

/** The home page of the tab, its toolbar and sheets (HomeComposables.showHomeScreen). */
@Composable
fun showHomeState(state: HomeUiState, events: HomeEvents) = app.captions.showHomeScreen(null, state, currentComposer, 0)

/** The page of the chosen tab (HomeComposables.showHomeContainer). */
@Composable
fun showHomeContainer(state: HomeUiState, events: HomeEvents) = app.captions.showHomeContainer(null, state, currentComposer, 0)
