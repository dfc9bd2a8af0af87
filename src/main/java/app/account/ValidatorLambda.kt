/*
 * Serves as one Function1 for three LoginViewModel2 handlers chosen by caseIndex: phone input,
 * code input, and a CameraRotate event built from an Int.
 */
package app.account

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.util3.AppUtils

/** Lambda bodies for [LoginViewModel2], selected by caseIndex. */
internal class ValidatorLambda(private val viewModel: LoginViewModel2, private val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> p1.let {
                val value = (p1 as TextFieldValue)
                // Input with any non-digit is ignored, so phoneInput keeps its old value; an empty
                // string passes isDigitsOnly.
                if (TextUtils.isDigitsOnly(value.annotatedString.text)) {
                    viewModel.phoneInput.value = AppUtils.deletePrecedingChars(value, 11)
                }
            }

            1 -> p1.let {
                val value = (p1 as TextFieldValue)
                if (TextUtils.isDigitsOnly(value.annotatedString.text)) {
                    viewModel.codeInput.value = AppUtils.deletePrecedingChars(value, 6)
                }
            }

            else -> CameraRotate(p1 as Int).let { ev ->
                viewModel.handleEvent(
                    ev
                )
            }
        }
        // Every case returns Unit.
        return Unit
    }
}
