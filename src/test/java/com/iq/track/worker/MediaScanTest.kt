/*
 * Runs the photo scan end to end. Gallery answers MediaStore queries with four JPEGs, MainActivity
 * starts the background jobs, and the test waits until all three loadMedia workers have succeeded.
 * It then reads tb_media_info joined with tb_city_info, groups the rows with DateGroupBuilder and
 * checks the saved scan position. The photos sit in the companion because Robolectric creates the
 * provider instance itself.
 */
package com.iq.track.worker

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.entity.MediaInfoBean
import app.map.ui.DateGroupBuilder
import androidx.work.impl.WorkManagerImpl
import app.media.ConfigManager
import com.iq.track.repository.TrackDB
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BaiduWebServer

@RunWith(RobolectricTestRunner::class)
class MediaScanTest {
    /** A photo in the gallery: its file (a JPEG with or without a place) and its dates. */
    class Photo(val id: Long, val file: File, val taken: Long, val added: Long)

    /** The gallery's photos as MediaStore serves them: rows by date added, files by id. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true

        /**
         * Serves rows sorted by date added, ascending.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            // Without a projection only _ID is given.
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            val cursor = MatrixCursor(columns)
            // Any uri outside external/images/media gets an empty cursor.
            if (uri.pathSegments.take(3) != listOf("external", "images", "media")) return cursor
            // A fourth path segment picks a single photo by its id.
            val id = uri.pathSegments.getOrNull(3)?.toLong()
            // A selection that starts with DATE_ADDED is read as "added after args[0]". Any other
            // selection is ignored and every photo passes.
            val after = if (selection?.startsWith(MediaStore.MediaColumns.DATE_ADDED) == true) args!![0].toLong() else Long.MIN_VALUE
            for (p in photos.filter { (id == null || it.id == id) && it.added > after }.sortedBy { it.added }) {
                // Columns other than _ID, DATE_TAKEN and DATE_ADDED come back null.
                cursor.addRow(columns.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> p.id
                        MediaStore.MediaColumns.DATE_TAKEN -> p.taken
                        MediaStore.MediaColumns.DATE_ADDED -> p.added
                        else -> null
                    }
                })
            }
            return cursor
        }

        /**
         * The photo is found by the uri's last segment, and first() throws when no photo has that
         * id. The mode is ignored, and files always open read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos.first { it.id == uri.lastPathSegment!!.toLong() }.file, ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri): String = "image/jpeg"
        /**
         * Writes to the gallery change nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    /** A JPEG whose Exif data hold [place] (WGS-84 latitude, longitude), or none. */
    private fun jpeg(id: Long, place: Pair<Double, Double>?): File {
        val file = File(app.cacheDir, "photo$id.jpg")
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        // saveAttributes rewrites an existing image file, which the bytes written just before
        // provide. A null place leaves only the Make tag.
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_MAKE, "test")
            place?.let { setLatLong(it.first, it.second) }
            saveAttributes()
        }
        return file
    }

    /**
     * Same zone as SQLite's 'localtime' in the query below, so the dates match.
     */
    private fun at(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private lateinit var workManager: WorkManagerImpl

    @After
    fun tearDown() = Jobs.finish(workManager)

    @Test
    fun photosWithAPlaceBecomeMediaRowsGroupedByCityAndDay() {
        // Started before the jobs, so it is up when the workers reach the network.
        BaiduWebServer.startShared()
        workManager = Jobs.freshStart()
        val day1 = LocalDate.of(2024, 5, 1)
        val day2 = day1.plusDays(1)
        // taken is in millis and added in seconds (taken / 1000), the unit image.lastTime is
        // checked in below. Photo 4 has no place, so it must appear in no group.
        photos = listOf(
            Photo(1, jpeg(1, 30.2428 to 120.1499), at(day1, 10), at(day1, 10) / 1000),  // West Lake
            Photo(2, jpeg(2, 30.2530 to 120.1560), at(day1, 15), at(day1, 15) / 1000),  // Hangzhou, by the lake
            Photo(3, jpeg(3, 31.2397 to 121.4904), at(day2, 9), at(day2, 9) / 1000),    // the Bund, Shanghai
            Photo(4, jpeg(4, null), at(day2, 11), at(day2, 11) / 1000),                  // no place
        )
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore queries reach Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // READ_MEDIA_IMAGES lets the scan query images. On Android, ACCESS_MEDIA_LOCATION is
        // needed to read a photo's location metadata.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // The scan is asked for through this setting before MainActivity starts.
        ConfigManager.mmkv.encode("shouldLoadMedia", true)

        Jobs.launchMain()
        Jobs.waitForPhotoScan(workManager)

        // As the album reads them: newest day first, each day by city (MediaTrackQueryFunction kind 5)
        val rows = runBlocking(Dispatchers.IO) {
            // The inner join returns only media with a matching city row, which is why photo 4
            // appears in no group. date() gives a local yyyy-MM-dd string, the same form
            // LocalDate.toString uses.
            TrackDB.getInstance().openHelper.readableDatabase.query(
                "SELECT mi.id,mi.type,mi.takenDate,date(takenDate/1000, 'unixepoch', 'localtime') AS date,ci.name AS city " +
                    "FROM tb_media_info mi JOIN tb_city_info ci ON mi.geoCity=ci.geoCity ORDER BY date DESC,city,takenDate DESC "
            ).use { c ->
                generateSequence { if (c.moveToNext()) MediaInfoBean(c.getLong(0), c.getInt(1), c.getLong(2), c.getString(3), c.getString(4)) else null }.toList()
            }
        }
        val groups = runBlocking { DateGroupBuilder().invoke(rows) }
        // Day2 comes first with photo 3 alone in its city. Day1 follows with photos 2 (15:00) and
        // 1 (10:00), newest first by takenDate.
        assertEquals(listOf("上海市" to listOf(3L), "杭州市" to listOf(2L, 1L)), groups.map { it.city to it.list.map { m -> m.id } })
        // The first item of each group carries its day, newest day first.
        assertEquals(listOf(day2.toString(), day1.toString()), groups.map { it.list.first().date })
        // The next scan starts after the newest photo
        assertEquals(at(day2, 11) / 1000, ConfigManager.getLong("image.lastTime"))
    }

    companion object {
        /**
         * Set by the test before the provider is registered, and read by whichever Gallery
         * instance Robolectric creates.
         */
        var photos = emptyList<Photo>()
    }
}
