package com.iq.track.worker

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.database.migration.MediaDao
import app.entity.MediaInfoEntity
import app.media.LogConfig
import app.media.LogLevel
import app.track.locate.MediaCheckCoroutine
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** Drops the kept photo and video places whose file is gone from the gallery. */
class CheckMediaWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Worker", "CheckMediaWorker")
        }
        val db = TrackDB.getInstance().mediaDao()
        // At most 4 checks at a time.
        val semaphore = Semaphore(4)
        coroutineScope {
            for (media in db.queryMedia()) {
                launch { MediaCheckCoroutine(semaphore, this@CheckMediaWorker, db, media).run() }
            }
        }
        return Result.success()
    }

    /**
     * Deletes the row when the gallery no longer has the item. Without leave to read the gallery,
     * or when the query fails, the row stays.
     */
    fun checkMediaFile(db: MediaDao, media: MediaInfoEntity) {
        if (!LoadMediaWorker.canRead(applicationContext, media.type)) {
            return
        }
        val collection = if (media.type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val exists = try {
            applicationContext.contentResolver.query(
                ContentUris.withAppendedId(collection, media.id),
                arrayOf(MediaStore.MediaColumns._ID), null, null, null,
            )?.use { it.moveToFirst() }
        } catch (e: Exception) {
            null
        }
        if (exists == false) {
            db.delete(media)
        }
    }
}
