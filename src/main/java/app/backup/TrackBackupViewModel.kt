/*
 * Backs up and restores recorded tracks as a zip holding two CSV files. handleAction lets only one
 * job run at a time through loadState and launches it in viewModelScope. exportBackup creates a
 * Downloads entry through MediaStore and streams the zip into it with writeBackupZip, which reads
 * each track's points from trackDao. importBackup parses both CSV entries into memory and
 * recomputes the point and pause counts for each track. Only then does it write everything in one
 * Room transaction, so an archive that fails to parse leaves the database unchanged.
 */
package app.backup

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.context.AppContext
import app.geo.GeoUtils
import app.io.closeSilently
import app.location.PointGroup
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import java.io.InputStream
import java.io.OutputStream
import java.time.LocalDate
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream

class TrackBackupViewModel : ViewModel() {
    private val trackDb = TrackDB.getInstance()
    private val trackDao = trackDb.trackDao()

    /**
     * 0 means idle, 1 means a backup is running and 2 means a restore is running; each job sets it
     * back to 0 when it returns.
     */
    val loadState = MutableStateFlow(0)

    fun handleAction(action: MapMode) {
        when (action) {
            MapMode.Start -> {
                // compareAndSet lets only one job start from the idle state, so a Start or Restore
                // that arrives while the value is not 0 is ignored, not queued.
                if (loadState.compareAndSet(0, 1)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        BackupJob(this@TrackBackupViewModel)
                        loadState.value = 0
                    }
                }
            }
            is MapMode.Restore -> {
                if (loadState.compareAndSet(0, 2)) {
                    viewModelScope.launch(Dispatchers.Default) {
                        RestoreJob(this@TrackBackupViewModel, action)
                        loadState.value = 0
                    }
                }
            }
        }
    }

    /**
     * Returns Uri.EMPTY when there are no tracks and null on any failure, since exceptions are
     * swallowed. Otherwise it returns the new entry's Uri.
     */
    fun exportBackup(): Uri? {
        val tracks = trackDao.getAllTracks()
        if (tracks.isEmpty()) return Uri.EMPTY
        val today = LocalDate.now()
        // The name carries the zero-padded month and day, so March 5 gives a name ending in
        // 0305.zip.
        val title = String.format(Locale.ROOT, "足迹备份%02d%02d.zip", today.monthValue, today.dayOfMonth)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, title)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING keeps the entry hidden until the zip is fully written, and it is cleared
            // only after writeBackupZip returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val cr = AppContext.get().contentResolver
        // When insert yields null, the method returns before any entry exists that would need
        // deleting.
        val uri = cr.insert(MediaStore.Files.getContentUri("external"), values) ?: return null
        var success = false
        var os: OutputStream? = null
        try {
            try {
                os = cr.openOutputStream(uri)
                // If openOutputStream yields null this block is skipped, null is returned and the
                // finally removes the empty entry.
                os?.let {
                    writeBackupZip(tracks, it)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        cr.update(uri, values, null, null)
                    }
                    success = true
                    // success must be true before returning so the finally keeps the entry. The
                    // stream is already closed because writeBackupZip closes the ZipOutputStream
                    // wrapping it.
                    return uri
                }
            } catch (e: Exception) {
            }
            return null
        } finally {
            // On failure the partly written entry is deleted, so no broken zip stays in Downloads.
            if (!success) {
                os?.closeSilently()
                cr.delete(uri, null, null)
            }
        }
    }

    /**
     * Writes tracks.csv and then points.csv, and closes the zip at the end, which also closes os,
     * so callers must not reuse os.
     */
    fun writeBackupZip(tracks: List<TrackEntity>, os: OutputStream) {
        val zos = ZipOutputStream(os, Charsets.UTF_8)
        zos.putNextEntry(ZipEntry("tracks.csv"))
        val header = "uuid,uid,startTime,endTime,distance\n"
        zos.write(header.toByteArray(Charsets.UTF_8))
        for ((index, track) in tracks.withIndex()) {
            // Distance is stored as a whole number: 1234.6 is written as 1235 and comes back as
            // 1235.0 on import.
            val dist = track.distance.roundToInt()
            val line = "${track.uuid},${track.uid},${track.startTime},${track.endTime}," +
                "$dist" +
                "\n"
            zos.write(line.toByteArray(Charsets.UTF_8))
            // Flushes after every 100th row, at index 99, 199 and so on.
            if (index % 100 == 99) zos.flush()
        }
        zos.flush()
        zos.closeEntry()
        zos.putNextEntry(ZipEntry("points.csv"))
        val header2 = "lat,lng,alt,acc,time,uuid\n"
        zos.write(header2.toByteArray(Charsets.UTF_8))
        // One counter spans all tracks, so the 100-row flush rhythm carries on across track
        // boundaries.
        var index = 0
        for (track in tracks) {
            trackDao.getTrackPointsByUuid(track.uuid)
                .forEach { point ->
                    val latLng = String.format(Locale.CHINA, "%.6f,%.6f", point.lat, point.lng)
                    // Altitude is left empty unless it is finite and above Double.MIN_VALUE, so 0,
                    // negative values and NaN all become empty. The importer turns empty back into
                    // Double.MIN_VALUE.
                    val alt = if (point.alt.isFinite() && point.alt > Double.MIN_VALUE) {
                        String.format(Locale.CHINA, "%.2f", point.alt)
                    } else {
                        ""
                    }
                    val acc = String.format(Locale.CHINA, "%.2f", point.acc)
                    // uuid is the last column, and all rows of one track are written together,
                    // which lets importBackup group the rows into runs per track.
                    val line = "$latLng,$alt,$acc,${point.timeMillis},${track.uuid}\n"
                    zos.write(line.toByteArray(Charsets.UTF_8))
                    if (index++ % 100 == 99) zos.flush()
                }
        }
        zos.flush()
        zos.closeEntry()
        zos.close()
    }

    /**
     * Parses everything before touching the database. Returns false if the stream can't be opened,
     * if parsing or the lookups throw, or if no track has points.
     */
    suspend fun importBackup(uri: Uri): Boolean {
        val cr = AppContext.get().contentResolver
        val tracks = ArrayList<TrackEntity>()
        val points = ArrayList<TrackPointEntity>()
        val updateUUIds = LinkedHashSet<String>()
        var input: InputStream? = null
        try {
            input = cr.openInputStream(uri) ?: return false
            // use closes the zip reader on every path, including the early return of false further
            // down.
            ZipArchiveInputStream(input, Charsets.UTF_8.name(), true, false).use { zip ->
                val uuids = arrayListOf<TrackEntity>()
                val uuidPoints = mutableMapOf<String, List<TrackPointEntity>>()
                var entry = zip.nextZipEntry
                var parsedTracks = false
                var parsedPoints = false

                while (entry != null) {
                    val title = entry.name.lowercase()
                    // Entry names are compared lowercased, and each CSV is read only once even if
                    // the zip holds it twice.
                    if (!parsedTracks && title == "tracks.csv") {
                        val reader = zip.bufferedReader(Charsets.UTF_8)
                        var line = reader.readLine()
                        var skip = true
                        while (line != null) {
                            if (line.isBlank()) {
                                line = reader.readLine()
                                continue
                            }
                            // The first non-blank line is the header and is dropped.
                            if (skip) {
                                skip = false
                                line = reader.readLine()
                                continue
                            }
                            // Only the first five fields are used. A row with fewer fields or a
                            // non-numeric value throws, and the whole import returns false.
                            line.split(',', limit = 6).also {
                                val entity = TrackEntity(
                                    uuid = it[0],
                                    uid = it[1].toLong(),
                                    startTime = it[2].toLong(),
                                    endTime = it[3].toLong(),
                                    distance = it[4].toDouble(),
                                )
                                uuids.add(entity)
                            }
                            line = reader.readLine()
                        }
                        parsedTracks = true
                    } else if (!parsedPoints && title == "points.csv") {
                        val reader = zip.bufferedReader(Charsets.UTF_8)
                        var line = reader.readLine()
                        val pList = arrayListOf<TrackPointEntity>()
                        var skip = true
                        var uuid: String? = null
                        while (line != null) {
                            if (line.isBlank()) {
                                line = reader.readLine()
                                continue
                            }
                            if (skip) {
                                skip = false
                                line = reader.readLine()
                                continue
                            }
                            val parts = line.split(',', limit = 6)
                            // Rows are grouped into runs of equal uuid, and each finished run is
                            // stored when the uuid changes. If a uuid shows up again later in a
                            // separate run, that later run replaces the earlier one in uuidPoints.
                            if (uuid != parts[5]) {
                                if (uuid != null) {
                                    uuidPoints[uuid] = pList.toList()
                                    pList.clear()
                                }
                                uuid = parts[5]
                            }
                            // A blank altitude maps to Double.MIN_VALUE, the value writeBackupZip
                            // leaves empty, and an unparsable accuracy becomes 0f instead of
                            // failing.
                            val entity = TrackPointEntity(
                                lat = parts[0].toDouble(),
                                lng = parts[1].toDouble(),
                                alt = if (parts[2].isBlank()) Double.MIN_VALUE else parts[2].toDouble(),
                                acc = parts[3].toFloatOrNull() ?: 0f,
                                time = parts[4].toLong(),
                                uuid = parts[5],
                            )
                            pList.add(entity)
                            line = reader.readLine()
                        }
                        // The last run is followed by no uuid change, so it is stored here.
                        if (uuid != null) {
                            uuidPoints[uuid] = pList.toList()
                            pList.clear()
                        }
                        parsedPoints = true
                    }
                    // Stops reading entries once both files are parsed.
                    if (parsedTracks && parsedPoints) break
                    entry = zip.nextZipEntry
                }
                if (uuids.size > 1) {
                    // Tracks are sorted by startTime, and this order also decides the order in
                    // which their points are inserted.
                    uuids.sortWith(compareBy { it.startTime })
                }
                val results = uuids.mapNotNull map@{ track ->
                    val pArray = uuidPoints[track.uuid].orEmpty()
                    // Tracks without any points are left out of the import.
                    if (pArray.isEmpty()) return@map null
                    // Counts pauses by gathering points into a group until the group's
                    // bounding-box diagonal exceeds 100 m, then starting a new group. Inside a
                    // group, a point at least 30 minutes after the group's first point counts one
                    // pause, and cutPoint blocks further counts for that group. Example: points at
                    // 0, 10, 40 and 80 minutes, all within 100 m, give one pause at the 40-minute
                    // point and none at 80.
                    var pauseCount = 0
                    var cutPoint: TrackPointEntity? = null
                    var lastPoint = pArray.first()
                    var smallGroup = PointGroup()
                    pArray.forEach { point ->
                        smallGroup.addPoint(point.lat, point.lng)
                        // Once the group spreads over more than 100 m, start a new one from this point
                        if (GeoUtils.distance(
                                smallGroup.minLat,
                                smallGroup.minLng,
                                smallGroup.maxLat,
                                smallGroup.maxLng,
                            ).toFloat() > 100f
                        ) {
                            smallGroup = PointGroup()
                            smallGroup.addPoint(point.lat, point.lng)
                            lastPoint = point
                            cutPoint = null
                        } else if (point.timeMillis - lastPoint.timeMillis >= 1_800_000L) {
                            // Staying within the group for 30 minutes or more counts as one pause
                            if (cutPoint == null) pauseCount++
                            cutPoint = lastPoint
                        }
                    }
                    // A track that ends 30 minutes or more after its last group began, with no
                    // pause yet counted in that group, gets one more pause for staying put at the
                    // end.
                    if (cutPoint == null && track.endTime - lastPoint.timeMillis >= 1_800_000L) pauseCount++
                    val recording = trackDao.getTrackInfo(track.uuid) == 1
                    // Tracks for which getTrackInfo returns 1 are collected, so markEndTimes can
                    // run on them inside the transaction before the insert.
                    if (recording) updateUUIds.add(track.uuid)
                    track.copy(
                        pointCount = pArray.size,
                        stayCount = pauseCount,
                    )
                }
                if (results.isEmpty()) {
                    return false
                }
                tracks.addAll(results)
                // Points are gathered in sorted track order and only for tracks that passed the
                // filter.
                val uxPoints = ArrayList<TrackPointEntity>()
                results.forEach { track ->
                    uxPoints.addAll(uuidPoints[track.uuid].orEmpty())
                }
                points.addAll(uxPoints)
            }
        } catch (e: Exception) {
            // Any failure while reading, parsing or looking up tracks closes the input and returns
            // false without writing anything.
            input?.closeSilently()
            return false
        }
        // markEndTimes, the track insert and the point insert run in one transaction. Exceptions
        // thrown here are not caught and reach the caller.
        trackDb.withTransaction {
            if (updateUUIds.isNotEmpty()) {
                trackDao.markEndTimes(*updateUUIds.toTypedArray())
            }
            // Points are inserted only when insertTracks returns a non-empty result.
            if (tracks.isNotEmpty() && trackDao.insertTracks(tracks).isNotEmpty()) {
                if (points.isNotEmpty()) trackDao.insertTrackPoints(points)
            }
        }
        return true
    }
}
