package app.ui

import androidx.compose.ui.Modifier

/** The app's throttled click ([a.a_2.P]): a click within 500 ms of the last one on the same element is dropped. */
fun Modifier.throttleClick(tag: String, onClick: () -> Any?): Modifier = a.a_2.P(this, tag, 0L, false, onClick, 6).r
