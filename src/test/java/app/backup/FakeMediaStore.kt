/*
 * Stands in for the media store: each insert appends a fresh id to the given uri, maps the result
 * to a file path in one temporary folder and records the display name. The app then writes that
 * file through openFile. Tests read files and names directly to find what was saved.
 */
package app.backup

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.file.Files

/**
 * The device's media store for the tests (Robolectric has none): an inserted entry is a file in a
 * temporary folder under the uri the insert returns; the folder keeps what was written.
 */
class FakeMediaStore : ContentProvider() {
    private val dir: File = Files.createTempDirectory("media").toFile()
    private var next = 1L
    val files = LinkedHashMap<Uri, File>()
    val names = HashMap<Uri, String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val item = ContentUris.withAppendedId(uri, next++)
        // next was already advanced, so next - 1 is the id just appended: the first insert gets id
        // 1 and file "1". No file exists until it is opened for writing.
        files[item] = File(dir, "${next - 1}")
        names[item] = values?.getAsString("_display_name") ?: ""
        return item
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = files[uri] ?: throw java.io.FileNotFoundException(uri.toString())
        // parseMode turns "r", "w", "rw" and the like into flags; write modes create the file,
        // while reading a file that was never written throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
        if (uri in files) 1 else 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        names.remove(uri)
        // Returns 1 only when the uri was known and its file was removed from disk; the name is
        // dropped either way.
        return if (files.remove(uri)?.delete() == true) 1 else 0
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null
}
