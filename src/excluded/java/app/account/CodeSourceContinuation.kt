package app.account

import app.share.AppContextHolder

/** Fetches the user for the value carried by [source]. */
internal suspend fun codeSource(viewModel: LoginViewModel, source: AppContextHolder) {
    // Precondition: source must be a NavDestination, otherwise the cast throws.
    viewModel.fetchUser((source as NavDestination).value)
}
