/*
 * Acts as a change callback whose behaviour is picked by caseIndex. Index 0 edits the phone field,
 * index 1 edits the captcha field, and any other index forwards an Int selection to the view model
 * as a SelectIndex action.
 */
package app.account

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.text.deletePrecedingChars

class FormFieldUpdater(private val viewModel: LoginViewModel, private val caseIndex: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(caseValue: Any?) {
        when (caseIndex) {
            0 -> {
                val phoneScreen = caseValue as TextFieldValue
                // An edit that contains any non-digit is dropped and the previous value is kept;
                // empty text counts as digits-only, so clearing the field is accepted.
                if (TextUtils.isDigitsOnly(phoneScreen.text)) {
                    viewModel
                        .phoneInput.value = deletePrecedingChars(phoneScreen, 11)
                }
            }

            1 -> {
                val registrationIntent = caseValue as TextFieldValue
                if (TextUtils.isDigitsOnly(registrationIntent.text)) {
                    viewModel
                        .captchaInput.value = deletePrecedingChars(
                        registrationIntent,
                        6
                    )
                }
            }

            else -> {
                val recyclerView = caseValue as Int
                viewModel.onAction(action = SelectIndex(recyclerView))
            }
        }
    }
}
