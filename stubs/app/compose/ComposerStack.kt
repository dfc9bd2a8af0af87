package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Binding: Compose's SnapshotMutableIntStateImpl (mutableIntStateOf(value)) under a made-up name. */
class ComposerStack(value: Int) : MutableIntState by mutableIntStateOf(value)
