package app.motion

import android.graphics.Bitmap

/** What the sport record screen asks its MotionTrackViewModel to do. */
interface TrackEvent

/** The record's cover was made from its map (null when it could not be): save the record with it. */
data class CoverResult(val bitmap: Bitmap?) : TrackEvent

/** Delete the record, here and on the server. */
object DeleteOpen : TrackEvent
