/*
 * Draws a horizontal row of city cards above the album grid. The city list is read from the media
 * database on the IO dispatcher and handed to a LazyRow. Each card shows the city's picture,
 * cropped square, with its name below. Tapping a card navigates to that city's photos.
 */
package app.map.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.database.migration.MediaTrackQueryFunction
import app.entity.MediaCityBean
import coil3.compose.AsyncImage
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The album grid's head (ListContentBuilder 0, [kind] 1): the cities the photos were taken in, newest first, each
 * with its newest photo (MediaTrackQueryFunction 2); a city opens its photos ("album_city_detail?city=").
 */
class HeaderContent(private val navigator: v3.m_2, private val kind: Int) : eb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The body is composed with p2 as the composer and p3's bits as the change flags.
        stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) {
            // The list starts empty, so the row draws nothing until the query returns. With no
            // keys, produceState runs the query only when the header enters composition.
            val cities by produceState(emptyList<MediaCityBean>()) {
                value = withContext(Dispatchers.IO) {
                    // The database read blocks, so it runs on the IO dispatcher.
                    Y8.f_2.M(TrackDB.getInstance().mediaDao().db, true, false, MediaTrackQueryFunction(2)) as List<MediaCityBean>
                }
            }
            LazyRow(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The city name is the item key, so each name must appear only once; LazyRow
                // rejects duplicate keys.
                items(cities, key = { it.city }) { city ->
                    Column(
                        Modifier.width(96.dp).clickable {
                            // Uri.encode keeps names with spaces, '&' or '?' as one query value.
                            // For example, "A B" becomes "A%20B".
                            navigator.r.navigate("album_city_detail?city=${Uri.encode(city.city)}") { launchSingleTop = true }
                        },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AsyncImage(city.uri, city.city, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                        Text(city.city, Modifier.padding(top = 4.dp), maxLines = 1)
                    }
                }
            }
        }
        return Pa.p_2.a
    }
}
