package dispatch

import androidx.work.Data
import app.track.locate.scheduleTrackWork

/** Hands the recording's input data to the track work schedule (scheduleTrackWork), under the name TrackBase calls. */
object DataDispatcher {
    @JvmStatic
    fun dispatch(data: Data) = scheduleTrackWork(data)
}
