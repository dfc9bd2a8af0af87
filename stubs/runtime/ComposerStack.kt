package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Binding: Compose's mutableIntStateOf(value) under a made-up name; select(index) sets it (a page or tab picked). */
class ComposerStack(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun select(index: Int) {
        intValue = index
    }
}
