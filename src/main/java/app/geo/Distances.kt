package app.geo

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

/** The distance between two positions along the earth's surface, in metres. */
fun calculateDistance(from: Point, to: Point): Double = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
