package app.database.migration

import com.iq.sports.bean.MotionLocationEntity
import com.iq.track.bean.TrackEntity

/*
 * The entities' fields under the names the insert adapter (MultiEntityInsertAdapter) binds them by:
 * a track's point count, a sport location's id, position and altitude.
 */

/** The track's number of points (the `count` column). */
internal val TrackEntity.count: Int get() = pointCount

/** The location's row id (the `id` column). */
internal val MotionLocationEntity.entityId: Long get() = id

internal val MotionLocationEntity.latitude: Double get() = lat

internal val MotionLocationEntity.longitude: Double get() = lng

internal val MotionLocationEntity.altitude: Double? get() = alt
