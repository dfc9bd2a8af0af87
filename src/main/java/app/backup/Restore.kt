package app.backup

import android.net.Uri

/**
 * archive is the only field, so two Restore values with equal Uris are equal.
 */
internal data class Restore(val archive: Uri) : CameraMove
