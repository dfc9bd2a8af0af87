/*
 * Collects the "new_nickname" String flow from the handle reached through manager.b.g().d() and
 * runs SubmitNickname for each non-empty value. It returns at once if either lookup is null.
 */
package app.feedback

import v3.m_2

class NicknameFlowAction(private val manager: m_2, private val  nickname: ShareViewModel) {
    suspend operator fun invoke() {
        val backStackEntry = manager.b.g() ?: return
        val stateHandle =  backStackEntry.d() ?: return
        val stateFlow = stateHandle.c<String>("new_nickname")
        stateFlow.collect { newNickname ->
            if (newNickname.isNotEmpty()) {
                SubmitNickname(nickname, UpdateNickname(newNickname))()
            }
        }
    }
}
