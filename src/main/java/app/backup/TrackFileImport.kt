package app.backup

import android.net.Uri
import androidx.room.withTransaction
import app.geo.GeoUtils
import app.media.UserSession
import app.util.UuidGenerator
import app.util2.CommonUtils
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.ui.act.MainActivity
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports the track file that ImportTrackActivity hands to MainActivity as its intent data (a copy
 * in the cache). A backup zip is restored as from the backup screen (RestoreJob, with its
 * messages); Excel files are left to the animation editor's import; any other file is read as CSV
 * rows of points and they become one track. The data is cleared, so a file is imported once.
 */
suspend fun MainActivity.importTrackFile() {
    val data: Uri = intent?.data ?: return
    val type = intent.type
    val extension = data.lastPathSegment.orEmpty().substringAfterLast('.', "").lowercase()
    if (type == "application/vnd.ms-excel" || type == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" ||
        extension == "xls" || extension == "xlsx"
    ) return
    intent.data = null
    if (type == "application/zip" || extension == "zip") {
        withContext(Dispatchers.Default) { RestoreJob(TrackBackupViewModel(), MapMode.Restore(data)) }
        return
    }
    val imported = withContext(Dispatchers.IO) {
        try {
            contentResolver.openInputStream(data)?.use { importCsvTrack(it) } ?: false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
    CommonUtils.showShortText(if (imported) "\u5bfc\u5165\u6210\u529f" else "\u8bfb\u53d6\u8f68\u8ff9\u6570\u636e\u5931\u8d25")
}

/**
 * Rows lat,lng,alt,acc,time as in a backup's points.csv (alt and acc may be blank, a sixth column
 * is ignored); a first row that is not a point (a header) is skipped, any other bad row refuses
 * the file. The points, in time order, become a new finished track of the current user with its
 * distance; false when the file holds no point.
 */
suspend fun importCsvTrack(input: InputStream): Boolean {
    val points = ArrayList<TrackPointEntity>()
    var first = true
    input.bufferedReader(Charsets.UTF_8).lineSequence().filter { it.isNotBlank() }.forEach { line ->
        val parts = line.split(',').map { it.trim() }
        val point = try {
            TrackPointEntity(
                lat = parts[0].toDouble(),
                lng = parts[1].toDouble(),
                alt = parts.getOrNull(2)?.toDoubleOrNull() ?: Double.MIN_VALUE,
                acc = parts.getOrNull(3)?.toFloatOrNull() ?: 0f,
                time = parts[4].toLong(),
            )
        } catch (e: RuntimeException) {
            if (first) null else throw e
        }
        first = false
        if (point != null) points.add(point)
    }
    if (points.isEmpty()) return false
    points.sortBy { it.time }
    val uuid = UuidGenerator.generate()
    points.forEach { it.uuid = uuid }
    val distance = points.zipWithNext { a, b -> GeoUtils.distance(a.lat, a.lng, b.lat, b.lng) }.sum()
    val track = TrackEntity(
        uuid = uuid,
        uid = UserSession.getUserId(),
        startTime = points.first().time,
        endTime = points.last().time,
        pointCount = points.size,
        distance = distance,
    )
    val db = TrackDB.getInstance()
    db.withTransaction {
        db.trackDao().insertTracks(listOf(track))
        db.trackDao().insertTrackPoints(points)
    }
    return true
}
