package v3

import androidx.compose.foundation.text.input.TextFieldState
import stubs.bind.Wrap

/** Binding: foundation's TextFieldState under a made-up name: TextState(text) = TextFieldState(text), the cursor at its end. */
class TextState(text: String) : Wrap {
    @JvmField val r = TextFieldState(text)

    override fun real(): Any = r
}
