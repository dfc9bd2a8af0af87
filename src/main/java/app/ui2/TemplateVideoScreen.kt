/*
 * VideoScreen reads a TemplateBean passed through the previous back-stack entry's saved state
 * under "bean". It keeps that bean and an availability flag in saveable state. It then lays out a
 * column with a title bar, a video box sized to the template's aspect ratio, an optional title,
 * and a button shown only when the template has points. PlayVideo turns the video URL into a Uri
 * and builds one looping ExoPlayer that it shows through an AndroidView. The player pauses and
 * resumes with the lifecycle and is released on disposal. A cover image over the player fades out
 * when showCover, which the player's listener also receives, turns false.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.backup.ActionFunction
import app.action.OpenTemplateAction
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleEventObserver
import app.media.LogConfig
import app.media.LogLevel
import app.modifier.clickableItem
import app.nav.LocalNavController
import app.result.SharedLambda
import app.ui.TitleBar
import com.iq.zujimap.bean.TemplateBean
import kotlinx.coroutines.CoroutineScope

/**
 * Built on the first read of value, which happens when PlayVideo builds a player and casts it to
 * MediaSource.Factory. The one instance is shared by every player.
 */
val dataSourceFactory = lazy(SharedLambda(25))

@Composable
fun VideoScreen() {
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current
    // Falls back to an empty TemplateBean when there is no previous entry, no saved state or no
    // "bean" value. The remember keeps this init lambda the same until navController changes.
    val createTemplate = remember(navController) { { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<TemplateBean>("bean") ?: TemplateBean()) } }
    @Suppress("UNCHECKED_CAST")
    val template = rememberSaveable(init = createTemplate as () -> MutableState<TemplateBean>)
    val createAvailable = remember { SharedLambda(26) }
    // Here key names the entry in the saved-state registry, so the flag is saved and restored
    // under the template's id rather than the call position.
    @Suppress("UNCHECKED_CAST")
    val templateAvailable = rememberSaveable(
        key = template.value.id.toString(),
        init = createAvailable as () -> MutableState<Boolean>,
    )
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        TitleBar("")
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Width / height of the template as aspect ratio, square when either is unknown.
            Box(
                modifier = Modifier.align(Alignment.Center).aspectRatio(
                    if (template.value.width != 0 && template.value.height != 0) {
                        // For example, a width of 1080 and a height of 1920 give 0.5625, a
                        // portrait box centred in the weighted area.
                        template.value.width.toFloat() / template.value.height
                    } else {
                        1f
                    }
                )
            ) {
                val videoUrl = app.utils.AppUtils.absolute(template.value.url)
                val picUrl = app.utils.AppUtils.absolute(template.value.cover)
                @Suppress("UNCHECKED_CAST")
                val dataPlayerConfirm = remember(templateAvailable, template, scope) {
                    val play = app.backup.StepAction(10, scope, V.X_2(templateAvailable), V.X_2(template));
                    { play(); Unit }
                }
                PlayVideo(videoUrl, picUrl, dataPlayerConfirm)
            }
        }
        if (template.value.title.length > 0) {
            Text(
                text = template.value.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 32.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (template.value.points.isNotEmpty()) {
            // The remember keeps the click handler stable across recompositions until
            // navController or the template state object changes.
            @Suppress("UNCHECKED_CAST")
            val openTemplate = remember(navController, template) {
                OpenTemplateAction(28, navController, template) as () -> Unit
            }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 32.dp)
                    .size(120.dp, 40.dp)
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
                    .clickableItem(onClick = openTemplate),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "制作同款",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The default onPlayerEvent is remembered at the call site, so callers that omit it get one stable
 * callback.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PlayVideo(
    url: String,
    picUrl: String = "",
    onPlayerEvent: () -> Unit = remember { SharedLambda(27) as () -> Unit },
) {
    // Resets to true whenever url changes, so each new video starts behind its cover again.
    val showCover = remember(url) { mutableStateOf(true) }
    // An empty or unparseable URL maps to Uri.EMPTY, which skips the whole player block below. The
    // warning is logged only when Warn is at or above LogConfig.logLevel.
    val videoUri = remember(url) {
        val level = LogLevel.Warn
        if (url.isEmpty()) {
            if (level >= LogConfig.logLevel) {
                Log.w("FLog.Video", "Url is empty!", null)
            }
            Uri.EMPTY
        } else {
            try {
                Uri.parse(url)
            } catch (e: Exception) {
                if (level >= LogConfig.logLevel) {
                    Log.w("FLog.Video", "Url is invalid!", null)
                }
                Uri.EMPTY
            }
        }
    }
    if (videoUri != Uri.EMPTY) {
        val context = LocalContext.current
        // This has no remember keys, so a new videoUri reuses the same player and reaches it only
        // through the LoadMediaTask effect. The player is prepared with no media yet. Because
        // playWhenReady is true, it starts on its own once media is ready, and it loops one item.
        val androidPlayer = remember {
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(dataSourceFactory.value as MediaSource.Factory)
                .build()
                .apply {
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                    playWhenReady = true
                    addListener(
                        MmkvHolder(
                            showCover,
                            onPlayerEvent
                        )
                    )
                }
        }
        val loadMedia = remember(androidPlayer, videoUri) {
            LoadMediaTask(androidPlayer, videoUri, null) as (suspend CoroutineScope.() -> Unit)
        }
        // Keyed on videoUri, so a new URI cancels any load still running and starts a fresh one.
        LaunchedEffect(videoUri, block = loadMedia)
        // AndroidView calls the factory only when it first creates the view, so the factory is
        // keyed only on the player.
        val function = remember(androidPlayer) { ActionFunction(19, androidPlayer) as (Context) -> View }
        AndroidView(factory = function, modifier = Modifier.fillMaxSize())
        val lifecycleOwner = LocalLifecycleOwner.current
        // The observer pauses the player on ON_PAUSE and plays it on ON_RESUME. On dispose it
        // removes the observer before releasing the player, so no later lifecycle event reaches a
        // released player. Disposal also runs when videoUri becomes Uri.EMPTY and this branch
        // leaves composition.
        val function1: DisposableEffectScope.() -> DisposableEffectResult = remember(androidPlayer, lifecycleOwner) {
            { val observer = LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_PAUSE) androidPlayer.pause() else if (e == Lifecycle.Event.ON_RESUME) androidPlayer.play() }; lifecycleOwner.lifecycle.addObserver(observer); onDispose { lifecycleOwner.lifecycle.removeObserver(observer); androidPlayer.release() } }
        }
        DisposableEffect(lifecycleOwner, effect = function1)
    }
    // The cover is emitted after the player inside the caller's Box, so it draws on top. It is
    // skipped entirely when picUrl is empty.
    if (picUrl.isNotEmpty()) {
        AnimatedVisibility(
            visible = showCover.value,
            enter = fadeIn(),
            exit = fadeOut(),
            content = ButtonLabel(picUrl, 0).content,
        )
    }
}
