package app.backup

import app.entity.TrackDistanceBean
import com.iq.zujimap.bean.AdminAreaBean
import motion.Motion

/*
 * The fields StateMapper reads under other names than their classes give them: a distance's label is
 * its date, a sport's id its type, an area's adcode its code as a number and its area code the code
 * the world map knows it by (ISO 3166 alpha-3).
 */
val TrackDistanceBean.label: String get() = date
val Motion.id: Int get() = type
val AdminAreaBean.adcode: Int get() = code.toIntOrNull() ?: 0
val AdminAreaBean.areaCode: String get() = code3

/** The request's URL (the query it is sent as). */
fun app.geocode.ReverseGeocodingRequest.toQuery(): String = buildUrl()
