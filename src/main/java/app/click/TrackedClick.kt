package app.click

import androidx.compose.ui.Modifier
import app.ui.throttleClick

/** The throttled click under its other name; [tag] names the feature clicked. */
fun Modifier.trackedClick(tag: String, onClick: () -> Any?): Modifier = throttleClick(tag, onClick)
