package app.account


/** Fetches the user for the value carried by [source]. */
internal suspend fun codeSource(viewModel: LoginViewModel, source: LoginAction) {
    // Precondition: source must be a SubmitSmsCode, otherwise the cast throws.
    viewModel.fetchUser((source as LoginAction.SubmitSmsCode).value)
}
