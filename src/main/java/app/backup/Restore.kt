package app.backup

import android.net.Uri

/**
 * archive is the only field, so two Restore values with equal Uris are equal. RestoreJob reads
 * the backup at archive, its [target].
 */
internal data class Restore(val archive: Uri) : CameraRotate {
    override val target: Uri
        get() = archive
}
