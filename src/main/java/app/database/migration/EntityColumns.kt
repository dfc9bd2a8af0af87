package app.database.migration

import com.iq.sports.bean.MotionLocationEntity
import com.iq.track.bean.TrackEntity

/*
 * The entities' fields under the names the insert adapter (MultiEntityInsertAdapter) binds them by:
 * a track's point count, a sport location's id, position and altitude (TrackMotionQuery 16 sets them by those names).
 */

/** The track's number of points (the `count` column). */
internal val TrackEntity.count: Int get() = pointCount

/** The location's row id (the `id` column). */
internal var MotionLocationEntity.entityId: Long
    get() = id
    set(value) { id = value }

internal var MotionLocationEntity.latitude: Double
    get() = lat
    set(value) { lat = value }

internal var MotionLocationEntity.longitude: Double
    get() = lng
    set(value) { lng = value }

internal var MotionLocationEntity.altitude: Double?
    get() = alt
    set(value) { alt = value }
