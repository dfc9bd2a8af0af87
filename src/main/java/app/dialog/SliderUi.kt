/*
 * Builds a puzzle slider control. PictureSlider holds one slider fraction, from 0 to 1, and passes
 * it down as lambdas: SliderBox writes it while the thumb is dragged, and Render reads it to shift
 * the slider image across the picture. The SliderState passed in picks the thumb's content and
 * allows dragging only when Idle. A return to Idle resets both the thumb and the stored fraction
 * to 0. When a drag stops, the fraction is handed to onValueChangeFinished.
 */
package app.dialog

import android.graphics.ImageDecoder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.nio.ByteBuffer
import kotlin.math.roundToInt

val defaultFlags: Int = 0

/**
 * Fixed display size of the decoded picture, whatever the container's width.
 */
val pictureSize: DpSize = DpSize(300.dp, 150.dp)

/**
 * Fixed display size of the slider image; its width is subtracted from the container width when
 * the piece's travel is computed.
 */
val sliderSize: DpSize = DpSize(50.dp, 150.dp)

/**
 * Shows the puzzle picture with the slider piece moved by [valueFraction].
 */
@Composable
fun Render(
    modifier: Modifier,
    picture: ByteBuffer,
    slider: ByteBuffer,
    valueFraction: () -> Float,
) {
    // Read inside the offset lambda, which runs at placement, so the latest fraction moves the
    // piece without rebuilding the image.
    val currentValueFraction by rememberUpdatedState(valueFraction)

    BoxWithConstraints(modifier = modifier) {
        // Keyed on the buffer, so decoding runs only when a different buffer is passed, not on
        // every recomposition.
        val pictureImage = remember(picture) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(picture)).asImageBitmap()
        }
        val sliderImage = remember(slider) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(slider)).asImageBitmap()
        }

        Image(
            bitmap = pictureImage,
            contentDescription = null,
            modifier = Modifier.size(pictureSize),
        )
        Image(
            bitmap = sliderImage,
            contentDescription = null,
            modifier = Modifier
                .size(sliderSize)
                .offset {
                    // Travel spans the container width minus the piece width: with maxWidth
                    // 300.dp, fraction 0.4 gives 250.dp × 0.4 = 100.dp, converted to pixels and
                    // rounded; the vertical offset is always 0.
                    IntOffset(
                        ((maxWidth - sliderSize.width).toPx() * currentValueFraction()).roundToInt(),
                        0,
                    )
                },
        )
    }
}

/**
 * Horizontal track with a draggable thumb; the thumb shows the current [state].
 */
@Composable
fun SliderBox(
    modifier: Modifier,
    thumbSize: Dp = 64.dp,
    state: SliderState,
    valueFraction: () -> Float,
    onValueChange: (Float) -> Unit,
    onDragStarted: () -> Unit,
    onDragStopped: () -> Unit,
) {
    // A minimum width of two thumbs, when the constraints allow it, leaves maxPx at least one
    // thumb wide, so the divisions by maxPx below use a positive number.
    BoxWithConstraints(
        modifier = modifier.defaultMinSize(minWidth = thumbSize * 2, minHeight = thumbSize),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(42.dp)
                .background(Color(0xFFF4F5F6), CircleShape),
        ) {
            Text(
                text = "\u62d6\u52a8\u6ed1\u5757\u5b8c\u6210\u62fc\u56fe",
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFFABB3BA),
                fontSize = 14.sp,
            )
        }

        // Distance in pixels the thumb can travel.
        val maxPx = with(LocalDensity.current) { (maxWidth - thumbSize).toPx() }

        // Reset on every state change: to the start when Idle, otherwise seeded from the caller's
        // fraction. Between changes this local offset leads while dragging.
        var offsetX by remember(state) {
            // Seed example: fraction 0.5 with maxPx 400 starts the thumb at 200px.
            mutableStateOf(if (state == SliderState.Idle) 0f else valueFraction() * maxPx)
        }

        // Each horizontal drag delta moves the thumb, clamped to [0, maxPx], and reports offsetX /
        // maxPx; at maxPx 400, offsetX 380 plus delta 50 clamps to 400 and reports 1.0.
        val draggableState = rememberDraggableState { delta ->
            offsetX = (offsetX + delta).coerceIn(0f, maxPx)
            onValueChange(offsetX / maxPx)
        }

        // Modifier order matters: offset comes first, so the shadow, background and drag hit area
        // all move with the thumb. Dragging is enabled only in Idle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(thumbSize)
                .offset { IntOffset(offsetX.roundToInt(), 0) }
                .shadow(2.dp, CircleShape)
                .background(Color.White, CircleShape)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = state == SliderState.Idle,
                    onDragStarted = { onDragStarted() },
                    onDragStopped = { onDragStopped() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Thumb content follows the state: the drag icon while Idle, a spinner while Loading,
            // a check on Success and a cross on Failure.
            when (state) {
                SliderState.Idle -> {
                    Icon(
                        painter = painterResource(2131231000),
                        contentDescription = "\u62d6\u52a8\u6ed1\u5757\u5b8c\u6210\u62fc\u56fe",
                        tint = Color.Unspecified,
                    )
                }

                SliderState.Loading -> {
                    CircularProgressIndicator(color = Color(0xFF31B5FF))
                }

                SliderState.Success -> {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color(0xFF31B5FF),
                    )
                }

                SliderState.Failure -> {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color(0xFFFF5555),
                    )
                }
            }
        }
    }
}

/**
 * Puzzle picture with a slider below it.
 */
@Composable
fun PictureSlider(
    modifier: Modifier,
    picture: ByteBuffer,
    slider: ByteBuffer,
    state: SliderState,
    onDragStarted: () -> Unit = {},
    onValueChangeFinished: (Float) -> Unit,
) {
    // Single source of the slider fraction; the setter is passed straight to SliderBox as
    // onValueChange.
    val (sliderValue, setSliderValue) = remember { mutableStateOf(0f) }

    // Move the slider back to the start whenever the state returns to idle.
    LaunchedEffect(state) {
        // Other states keep the value, so the piece stays where the drag ended while the result is
        // shown.
        if (state == SliderState.Idle) {
            setSliderValue(0f)
        }
    }

    Column(modifier = modifier) {
        Render(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            picture = picture,
            slider = slider,
            valueFraction = { sliderValue },
        )
        // Both children read the same sliderValue, so the piece over the picture and the thumb
        // move together; when dragging stops, the fraction it holds is reported.
        SliderBox(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            valueFraction = { sliderValue },
            onValueChange = setSliderValue,
            onDragStarted = onDragStarted,
            onDragStopped = { onValueChangeFinished(sliderValue) },
        )
    }
}
