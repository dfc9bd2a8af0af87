package app.sections

import androidx.compose.runtime.Composable
import app.map.ui.SectionList

/** The album's lists of photos by section (day and city). */
object SectionLists {
    /**
     * The photos of one city, or of the given ids (route "album_city_detail"), by day and city:
     * [city] takes priority over [ids], as TrackLoader reads them.
     */
    @JvmStatic
    @Composable
    fun drawSectionList(city: String?, ids: List<Long>?) = SectionList(city, ids)
}
