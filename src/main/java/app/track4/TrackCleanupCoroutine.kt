package app.track4

import app.database.migration.MediaTrackQueryFunction
import app.database.migration.TrackMotionQuery
import app.feedback.CacheManager
import com.iq.track.bean.TrackEntity

/**
 * Background cleanup: loads the stored tracks and, for every track whose UUID
 * differs from the current session's, runs a write query keyed by that UUID.
 */

suspend fun cleanupTracks() {
    val trackDao = TrackHelper.trackDao

    // Step 1: Load the tracks
    val orphanedTracks = CacheManager.withDatabase(
        trackDao.database, true, false,
        MediaTrackQueryFunction(9)
    ) as List<TrackEntity>

    // Tracks are handled one by one, and a track with the current session's UUID is skipped, so it
    // gets no write.
    for (orphan in orphanedTracks) {
        // Skip track whose UUID matches current session
        if (orphan.uuid == TrackHelper.currentUuid) {
            continue
        }

        // Step 2: Run the write query for this UUID
        val uuid = orphan.uuid
        // The load call passes true, false; this write call swaps them to false, true.
        CacheManager.withDatabase(
            trackDao.database, false, true,
            TrackMotionQuery(uuid, 6)
        )
    }
}
