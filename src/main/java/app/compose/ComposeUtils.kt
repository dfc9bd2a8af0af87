package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposeUtils {
    /** A snapshot state holding [value] (Compose's mutableStateOf). */
    @JvmStatic
    fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
}
