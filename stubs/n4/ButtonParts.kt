package n4

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Kotlin part of {@link f_2#h}: the app's button as a composable Java can run. */
internal object ButtonParts {
    @JvmStatic
    fun button(modifier: Modifier, text: String, onClick: () -> Any?): @Composable () -> Unit =
        { Button({ onClick() }, modifier) { Text(text) } }
}
