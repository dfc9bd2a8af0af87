package app.motion2

import app.database.migration.TrackDao
import app.database.migration.TrackInsertAction
import app.database.migration.TrackPointWriteAction
import app.media.UserSession
import app.motion.MotionTrackInfo
import androidx.room.util.performBlocking
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the recording's location client; fixes then reach the view model's listener. It runs on
 * the main thread, where the client lives, so after the view model's constructor (which launches
 * it before it has made the client) has returned.
 */
fun MotionStartTask(viewModel: MotionViewModel, unused: Any?): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        viewModel.locationClient.start()
        viewModel.isNotified = true
    }
}

/**
 * The recording has ended (EVENT_RESET): its record is made from the view model's figures (the
 * moving time, the distance, the climb of the smoothed altitudes, the top speed between the points
 * kept, the steps of a walk) and points, then kept with its points in the sports store and published
 * as the finished track (processTrack). With no point recorded there is nothing to keep: the
 * finished track stays empty.
 */
fun MotionFinishTask(viewModel: MotionViewModel, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val points = viewModel.locations.toList()
    val speeds = points.zipWithNext { a, b ->
        val seconds = (b.offsetTime - a.offsetTime) / 1000f
        if (seconds <= 0f) 0f else app.ui4.AltitudeCalculator.distance(a.latLng, b.latLng).toFloat() / seconds
    }
    val motion = viewModel.currentMotion.copy(
        uid = UserSession.getUserId(),
        type = viewModel.sportType,
        startTime = viewModel.startTimeSec,
        endTime = viewModel.lastTimeSec,
        duration = maxOf(viewModel.elapsedMillis, 0) / 1000,
        distance = viewModel.distance.value.toFloat(),
        climbAltitude = viewModel.altitudeCalculator.records.lastOrNull()?.ascent ?: 0,
        speedMax = speeds.maxOrNull() ?: 0f,
        steps = if (viewModel.sportType == 1) viewModel.stepCount.value else null,
        synced = false,
    )
    viewModel.currentMotion = motion
    if (points.isEmpty()) {
        viewModel.statsFlow.value = MotionTrackInfo()
    } else {
        viewModel.processTrack(this, motion, points)
    }
}

/**
 * The finished route's cover is made (RecordIntent): the recording is done with (STOPPED), and the
 * screen hands on to the record's detail, which sends it up with its cover.
 */
fun RecordTask(viewModel: MotionViewModel, intent: RecordIntent, unused: Any?): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) { viewModel.stateFlow.value = RunningState.STOPPED }
}

/** The step counter's total minus the baseline taken at the first count becomes the recording's steps (StepCountCoroutine). */
@Suppress("UNCHECKED_CAST")
fun StepCountTask(viewModel: MotionViewModel, intent: StepsUpdateEvent, baseline: Int, unused: Any?): suspend CoroutineScope.() -> Unit =
    StepCountCoroutine(viewModel, intent, baseline, null) as suspend CoroutineScope.() -> Unit

/**
 * The footprint side of a saved recording, in one transaction: the overlapped tracks deleted, the
 * tracks it cuts keep only their points outside it, and the recording added as a track of its own.
 */
fun TrackSaveTask(
    trackDao: TrackDao,
    newTrack: TrackEntity,
    points: List<TrackPointEntity>,
    removedIds: Set<String>,
    updatedTracks: List<TrackEntity>,
    startMillis: Long,
    endMillis: Long,
): () -> Unit = {
    for (id in removedIds) {
        trackDao.deleteTrackPoints(id)
        trackDao.deleteTrack(id)
    }
    for (track in updatedTracks) {
        // Kind 1 deletes the points at or after the time, kind 2 those at or before it.
        val cut = if (track.startTime < startMillis) TrackPointWriteAction(1, track.uuid, startMillis)
        else TrackPointWriteAction(2, track.uuid, endMillis)
        performBlocking(trackDao.__db, false, true, cut)
        trackDao.insertTrack(track)
    }
    performBlocking(trackDao.__db, false, true, TrackInsertAction(trackDao, newTrack, 1))
    for (point in points) {
        point.uuid = newTrack.uuid
        trackDao.insertTrackPoint(point)
    }
}
