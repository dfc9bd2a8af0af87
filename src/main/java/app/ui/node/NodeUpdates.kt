package app.ui.node

import androidx.compose.runtime.Composer

/**
 * A layout node's update as Updater.set makes it, for a node whose value the caller found changed: the value
 * remembered, then [block] (a ComposeUiNode's setter) applied to the node.
 */
object NodeUpdates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
