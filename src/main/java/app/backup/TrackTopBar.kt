package app.backup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import d0.d_2

/** A recovered top-bar slot (SettingsSection through its lambda holders) as a composable. */
@Suppress("UNCHECKED_CAST")
internal fun slot(holder: d_2): @Composable () -> Unit = holder.r as @Composable () -> Unit

/**
 * The top bar of the track screens: [title] (a recovered title slot, or plain text when null, see
 * [titleText]) and the back arrow, which leaves the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TrackTopBar(
    title: @Composable (() -> Unit)?,
    onBack: () -> Unit,
    titleText: String = "",
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title ?: { Text(titleText) },
        navigationIcon = { IconButton(onClick = onBack) { slot(TrackComposables.backContent)() } },
        actions = actions,
    )
}
