package H0;

/**
 * Binding: shrunk SoftwareKeyboardController (androidx.compose.ui.platform.SoftwareKeyboardController, an
 * interface). The files cast its values to s0_2 (the implementation, a = hide), which is the wrapper.
 */
public interface Y0_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
