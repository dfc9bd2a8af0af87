/*
 * Carries a chosen avatar Uri as a FileNameResolver action value.
 */
package app.feedback

import android.net.Uri
import app.result.FileNameResolver

data class UpdateAvatar(val avatar: Uri) : FileNameResolver()
