package app.sections

import androidx.compose.runtime.Composer
import app.device.AppHelper

/** The album's lists of photos by section (day and city). */
object SectionLists {
    /**
     * The photos of one city, or of the given ids (route "album_city_detail"), by day and city: AppHelper's
     * drawSectionList.
     */
    @JvmStatic
    fun drawSectionList(city: String?, ids: List<Long>?, composer: Composer, changed: Int) =
        AppHelper.drawSectionList(city, ids, V.o_2.wrap(composer), changed)
}
