package app.tracklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.entity.MediaGroupBean
import app.map.ui.PhotoItemContent

/**
 * The grid of AppHelper.drawSectionList (kind 1): for each group of [tracks] (the photos of one day in one city), a
 * header with the day and the city across the grid, then the group's photos, each opening its preview.
 */
class TrackItemContent(val tracks: V.X_2, val navController: v3.m_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = (p1 as D.k).r
        @Suppress("UNCHECKED_CAST")
        for (group in tracks.value as List<MediaGroupBean>) {
            scope.item(group.date + "," + group.city, { GridItemSpan(maxLineSpan) }, "date") {
                Row(Modifier.fillMaxWidth().padding(top = 20.dp).height(48.dp), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.padding(start = 10.dp).size(4.dp, 16.dp).background(MaterialTheme.colorScheme.primary))
                    Text(group.date, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
                    Text(
                        group.city,
                        Modifier.padding(start = 12.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            val photos = group.list
            scope.items(photos.size, { photos[it].id }, null, { "photo" }) { index ->
                PhotoItemContent(photos, navController, 0).invoke(D.m_2.wrap(this), index, V.o_2.wrap(currentComposer), 0)
            }
        }
        return Unit
    }
}
