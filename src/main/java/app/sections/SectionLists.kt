package app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.entity.MediaGroupBean
import app.map.ui.TrackLoader
import app.nav.LocalNavController
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SectionLists {
    /**
     * The album's city detail (ComposableRouteFactory 19, "相册城市详情"), as device/AppHelper's
     * drawSectionList draws it (that file stays out): the city as the title, its photos and videos
     * loaded by TrackLoader (by the city's name, else by [list] of ids), grouped by day, three a row.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawSectionList(title: String?, list: List<Long>?) {
        val nav = LocalNavController.current
        val groups = remember { V.b_2.v(emptyList<MediaGroupBean>()) }
        LaunchedEffect(title, list) {
            withContext(Dispatchers.IO) { TrackLoader(title, list, groups)(stubs.bind.Co.`in`(this) as pb.x_2) }
        }
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row {
                TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
                Text(title ?: "", Modifier.padding(top = 10.dp), style = MaterialTheme.typography.titleLarge)
            }
            LazyVerticalGrid(
                GridCells.Fixed(3),
                Modifier.fillMaxSize().padding(horizontal = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                (groups.value as List<MediaGroupBean>).forEach { group ->
                    item(span = { GridItemSpan(maxLineSpan) }) { Text(group.date, Modifier.padding(vertical = 8.dp)) }
                    items(group.list, key = { it.id }) { media ->
                        AsyncImage(media.uri, media.date, Modifier.fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}
