package app.user

import app.crash.UserViewModel

/** The cached user as DeleteAccountCoroutine names it: the user cache refetches, which gives no user once logged out. */
object AccountCache {
    fun clear() = UserViewModel.incrementCount()
}
