package app.track3

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/**
 * The device's shared storage as MediaStore gives it to apps (Robolectric has no media provider):
 * an insert makes an entry at its RELATIVE_PATH (Documents, DCIM ...) under [root], opening the
 * entry's uri reads or writes its file.
 */
class SharedStorage : ContentProvider() {
    class Entry(val file: File, val values: ContentValues)

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values ?: ContentValues())
        val dir = File(root, v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: "")
        dir.mkdirs()
        val file = File(dir, v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "entry${entries.size}")
        file.createNewFile()
        entries += Entry(file, v)
        return ContentUris.withAppendedId(uri, entries.size.toLong())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        entry(uri).values.putAll(values ?: return 0)
        return 1
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(entry(uri).file, ParcelFileDescriptor.parseMode(mode))

    /** One entry by its uri, or the entries whose name and folder are the selection's arguments. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME))
        if (selection == null) {
            cursor.addRow(arrayOf(ContentUris.parseId(uri), entry(uri).file.name))
        } else {
            entries.forEachIndexed { i, e ->
                val values = listOf(e.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), e.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
                if (selectionArgs.orEmpty().all { it in values }) cursor.addRow(arrayOf(i + 1L, e.file.name))
            }
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = entry(uri).values.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    private fun entry(uri: Uri) = entries[(ContentUris.parseId(uri) - 1).toInt()]

    companion object {
        lateinit var root: File
        val entries = mutableListOf<Entry>()

        /** Installs the storage under [dir], empty. */
        fun install(dir: File) {
            root = dir
            entries.clear()
            Robolectric.setupContentProvider(SharedStorage::class.java, MediaStore.AUTHORITY)
        }

        /** The uri of an entry whose file is [file]. */
        fun uriOf(file: File): Uri = ContentUris.withAppendedId(
            MediaStore.Files.getContentUri("external"), (entries.indexOfFirst { it.file == file } + 1).toLong())
    }
}
