package app.account

/** Sends an SMS code to the trimmed phone number with the selected country code. */
internal suspend fun countryQuery(viewModel: LoginViewModel) {
    // Only surrounding whitespace is removed; the country code is sent separately.
    val phone = viewModel.phoneInput.value.annotatedString.text.trim()
    viewModel.sendSmsCode(phone, viewModel.country.value.codeStr)
}
