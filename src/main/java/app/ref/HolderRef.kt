package app.ref

import androidx.compose.runtime.saveable.SaveableStateHolder
import java.lang.ref.WeakReference

/** A back stack entry's saveable-state holder, held weakly by the entry's view model. */
class HolderRef {
    var reference: WeakReference<SaveableStateHolder>? = null
}
