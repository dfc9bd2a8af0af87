/*
 * Pairs a picture Uri with the URL written after a successful upload.
 */
package app.feedback

import android.net.Uri

data class Picture(val uri: Uri, var url : String = "")

typealias Picture2 = Picture
