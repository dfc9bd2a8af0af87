package com.iq.track.worker

import android.Manifest
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.database.migration.MediaDao
import app.media.ConfigManager
import app.media.LogConfig
import app.media.LogLevel
import app.track.locate.CursorScanCoroutine
import app.util6.AppUtils
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Reads the photos and videos added to the gallery since the last scan and keeps each one that
 * has a place, with its place and day, in TrackDB's media table.
 */
class LoadMediaWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Worker", "LoadMediaWorker")
        }
        val db = TrackDB.getInstance().mediaDao()
        val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        // The loads the scans launch on Q and above run in this scope, so the work ends after them.
        coroutineScope {
            if (canRead(applicationContext, image)) {
                scan(this, db, image, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image.lastTime")
            }
            if (canRead(applicationContext, video)) {
                scan(this, db, video, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video.lastTime")
            }
        }
        return Result.success()
    }

    /**
     * Scans the rows added after the stored time (seconds, key [lastTimeKey]) and stores the
     * largest time seen for the next scan. Below Q the place comes from the row itself.
     */
    private suspend fun scan(scope: CoroutineScope, db: MediaDao, mode: Int, uri: Uri, lastTimeKey: String) {
        val columns = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_ADDED,
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            columns += listOf(MediaStore.Images.ImageColumns.LATITUDE, MediaStore.Images.ImageColumns.LONGITUDE)
        }
        val lastTime = ConfigManager.getLong(lastTimeKey)
        val cursor = applicationContext.contentResolver.query(
            uri,
            columns.toTypedArray(),
            "${MediaStore.MediaColumns.DATE_ADDED} > ?",
            arrayOf(lastTime.toString()),
            "${MediaStore.MediaColumns.DATE_ADDED} ASC",
        ) ?: return
        val maxDate = cursor.use {
            if (it.moveToFirst()) CursorScanCoroutine(it, db, mode, uri, this).run(scope) else 0L
        }
        if (maxDate > lastTime) {
            ConfigManager.putLong(maxDate, lastTimeKey)
        }
    }

    /**
     * The place in a photo's Exif data (latitude, longitude), or null. With the media location
     * permission the original is read, so the place is not redacted.
     */
    fun readLocationFromStream(uri: Uri): Pair<Double, Double>? {
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && AppUtils.isPermissionGranted(applicationContext, Manifest.permission.ACCESS_MEDIA_LOCATION)
        ) MediaStore.setRequireOriginal(uri) else uri
        return try {
            applicationContext.contentResolver.openInputStream(source)?.use { ExifInterface(it).latLong }
                ?.let { Pair(it[0], it[1]) }
        } catch (e: Exception) {
            null
        }
    }

    /** The place in a video's metadata (ISO 6709, e.g. "+30.2428+120.1499/"), or null. */
    fun readLocationFromMetadata(uri: Uri): Pair<Double, Double>? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(applicationContext, uri)
            val location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION) ?: return null
            val match = Regex("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)").find(location) ?: return null
            Pair(match.groupValues[1].toDouble(), match.groupValues[2].toDouble())
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    companion object {
        /** Whether the app may read the gallery's photos (type 1) or videos (type 3). */
        fun canRead(context: Context, type: Int): Boolean = AppUtils.isPermissionGranted(
            context,
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_EXTERNAL_STORAGE
                type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> Manifest.permission.READ_MEDIA_IMAGES
                else -> Manifest.permission.READ_MEDIA_VIDEO
            },
        )
    }
}
