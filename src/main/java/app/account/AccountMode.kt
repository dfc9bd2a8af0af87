package app.account

/** The account's mode as the cancel-account request checks it (ActionDispatcher 18): an active account. */
enum class AccountMode {
    Active,
}
