package app.map.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.view.SurfaceView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.room.coroutines.createFlow
import app.database.migration.MediaTrackQueryFunction
import app.entity.MediaCityBean
import app.entity.MediaInfoBean
import app.map.data.PhotoGroup
import app.ui.TitleBar
import app.ui.navigator
import app.util2.CommonUtils
import coil3.compose.AsyncImage
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/*
 * The footprint album's screens (the route table's footprintAlbumScreen, albumDetailScreen,
 * albumSettingsScreen): the photos of TrackDB's media tables grouped by day and
 * city, each cell PhotoItemContent opening the media preview, and the album setting that starts or
 * stops the photo scan.
 */

/** A media query of MediaTrackQueryFunction, read again whenever the media or city tables change. */
@Suppress("UNCHECKED_CAST")
private fun <T> mediaQuery(kind: Int): Flow<List<T>> =
    createFlow(TrackDB.getInstance().mediaDao().db, false, arrayOf("tb_media_info", "tb_city_info")) {
        MediaTrackQueryFunction(kind).invoke(Q3.a_2.wrap(it)) as List<T>
    }

/**
 * The footprint album: ListContentBuilder 0 draws its grid, the cities with photos (HeaderContent) over all
 * photos by month, newest first (MediaTrackQueryFunction 5); the settings entry opens the album settings.
 */
@Composable
fun AlbumContent() {
    val nav = navigator()
    val months = remember { mediaQuery<MediaInfoBean>(5).map { monthGroups(it) }.flowOn(Dispatchers.IO) }.collectAsState(null)
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth()) {
            TitleBar("足迹相册")
            IconButton(
                onClick = { nav.navigate("album_setting") { launchSingleTop = true } },
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 4.dp),
            ) {
                Icon(painterResource(R.drawable.ic_settings), "相册设置", Modifier.size(24.dp))
            }
        }
        val list = months.value
        if (list != null && list.isEmpty()) {
            EmptyAlbum()
        } else if (list != null) {
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize().padding(horizontal = 6.dp)) {
                @Suppress("UNCHECKED_CAST")
                ListContentBuilder(v3.m_2.wrap(nav), V.X_2.wrap(months as MutableState<*>)).invoke(D.k.wrap(this))
            }
        }
    }
}

/** The photos (newest first, their day as "yyyy-MM-dd") by month, in the same order. */
private fun monthGroups(photos: List<MediaInfoBean>): List<PhotoGroup> =
    photos.groupBy { it.date.substring(0, 4).toInt() to it.date.substring(5, 7).toInt() }
        .map { (month, list) -> PhotoGroup(month.first, month.second, ArrayList(list)) }

/** No photo with a place yet: the hint to turn the scan on. */
@Composable
private fun EmptyAlbum() {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.img_empty), null, Modifier.size(120.dp))
        Text("暂无照片", Modifier.padding(top = 12.dp))
        Text(
            "在相册设置中开启「更新照片数据」后，带位置的照片会按城市和日期出现在这里",
            Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }
}

/** The gallery Uri of a photo (type 1) or a video (any other type), as the media beans build it. */
private fun mediaUri(id: Long, type: Int): Uri =
    (if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        .buildUpon().appendEncodedPath(id.toString()).build()

/**
 * The media preview of the album detail: a photo fitted to the screen, or a video played in a loop
 * on PlayerSurfaceFactory's surface (the player is released when the preview goes).
 */
@Composable
fun MediaPreview(id: Long, type: Int) {
    val nav = navigator()
    val uri = remember(id, type) { mediaUri(id, type) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            AsyncImage(uri, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        } else {
            VideoPreview(uri)
        }
        IconButton(onClick = { nav.popBackStack() }, modifier = Modifier.padding(4.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = Color.White)
        }
    }
}

@Composable
private fun VideoPreview(uri: Uri) {
    val context = LocalContext.current
    val player = remember(uri) { MediaPlayer() }
    DisposableEffect(player) { PlayerSurfaceFactory(player, 1).invoke(V.F_2.wrap(this)) as DisposableEffectResult }
    LaunchedEffect(player) { playLooped(context, player, uri) }
    AndroidView({ PlayerSurfaceFactory(player, 0).invoke(it) as SurfaceView }, Modifier.fillMaxSize())
}

private suspend fun playLooped(context: Context, player: MediaPlayer, uri: Uri) {
    try {
        withContext(Dispatchers.IO) { player.setDataSource(context, uri) }
        player.isLooping = true
        player.setOnPreparedListener { it.start() }
        player.prepareAsync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CommonUtils.showShortText("视频无法播放")
    }
}

/**
 * The album settings: "更新照片数据" turns the photo scan on or off; NavToggleEffect keeps the choice
 * ("shouldLoadMedia") and starts the scan or cancels it.
 */
@Composable
fun AlbumSettings() {
    val context = LocalContext.current
    val shouldLoadMedia = remember { mutableStateOf(app.media.ConfigManager.getBoolean("shouldLoadMedia")) }
    LaunchedEffect(shouldLoadMedia.value) {
        NavToggleEffect(null, V.X_2.wrap(shouldLoadMedia), context).invoke(this)
    }
    Column(Modifier.fillMaxSize()) {
        TitleBar("相册设置")
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("更新照片数据", style = MaterialTheme.typography.titleMedium)
                Text(
                    "开启后会更新照片数据(照片只展示在地图上，不会储存或者记录您的照片)",
                    Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Switch(shouldLoadMedia.value, { shouldLoadMedia.value = it }, Modifier.padding(start = 12.dp))
        }
    }
}
