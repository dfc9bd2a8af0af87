package app.motion2

import android.graphics.Bitmap

/** The finished recording's cover (the map around its route, cut square; null when none was made): save the record with it. */
data class RecordIntent(val cover: Bitmap?) : Payload
