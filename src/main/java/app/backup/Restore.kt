package app.backup

import android.net.Uri

/**
 * archive is the only field, so two Restore values with equal Uris are equal. It is the backup
 * file RestoreJob reads, as its [target].
 */
internal data class Restore(val archive: Uri) : CameraRotate {
    override val target: Uri
        get() = archive
}
