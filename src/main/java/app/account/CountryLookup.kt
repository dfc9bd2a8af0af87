package app.account

/**
 * Reads the phone number and country code from the form and sends the
 * SMS verification code.
 */
/**
 * 读取手机号+区号，触发验证码发送。
 */
suspend fun LoginViewModel2.countryLookup() {
    // Leading and trailing whitespace is trimmed before the number is sent.
    val phone = phoneInput.value.text.trim().toString()
    val country = countryCode.value.codeStr
    sendSmsCode(phone, country)
}
