package app.account

/**
 * Reads the phone number, country code and SMS code from the form and
 * calls login.
 */
suspend fun LoginViewModel2.countryLocaleLoader() {
    val phone = phoneInput.value.text.trim().toString()
    val country = countryCode.value.codeStr
    // The code is trimmed too, so stray spaces never reach login.
    val code = codeInput.value.text.trim().toString()
    login(phone, country, code)
}
