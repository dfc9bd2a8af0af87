package app.account

/** Logs in with the trimmed phone number, the selected country code and the trimmed captcha. */
internal suspend fun validateCountry(viewModel: LoginViewModel) {
    // Argument order is phone, country code, captcha; only the typed inputs are trimmed.
    viewModel.loginByPhone(
        viewModel.phoneInput.value.annotatedString.text.trim(),
        viewModel.country.value.codeStr,
        viewModel.captchaInput.value.annotatedString.text.trim(),
    )
}
