package app.user

import app.crash.UserViewModel
import com.iq.zujimap.bean.UserBean
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user as a typed state: [UserViewModel.userState] (an empty user when signed out). */
object UserStore {
    @Suppress("UNCHECKED_CAST")
    val userState: StateFlow<UserBean>
        get() = UserViewModel.userState.r as StateFlow<UserBean>
}
