/*
 * Carries a requested nickname as a FileNameResolver action value.
 */
package app.feedback

import app.result.FileNameResolver

data class UpdateNickname(val nickname: String) : FileNameResolver()
