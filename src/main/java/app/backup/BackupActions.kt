package app.backup

import android.net.Uri

/** An action of the backup screen, the type RestoreJob takes. */
interface CameraMove

/** An action that carries the backup file to restore from. */
interface CameraRotate : CameraMove {
    val target: Uri
}

/** What TrackBackupViewModel.handleAction does: export a backup, or restore one from [Restore.uri]. */
interface MapMode : CameraMove {
    object Start : MapMode

    data class Restore(val uri: Uri) : MapMode, CameraRotate {
        override val target: Uri
            get() = uri
    }
}
