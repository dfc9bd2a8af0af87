/*
 * Lays out the feedback form and ties it to PictureViewModel. The text field reads and writes
 * viewModel.uiState, and picked pictures are appended to viewModel.events and shown as thumbnails.
 * The submit button starts LoadImagesCoroutine in the view model's scope. A local sending flag
 * disables the button from the press until pictureFlow holds a non-null value.
 * LaunchUploadCoroutine is started with the view model and the wrapped navigator inside a
 * LaunchedEffect.
 */
package app.feedback

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTextStyles
import app.ui.TitleBar
import app.ui.navigator
import app.ui.throttleClick
import app.util5.DeviceUtils
import coil3.compose.AsyncImage
import com.iq.zujimap.R
import kotlinx.coroutines.launch

/**
 * The feedback page (route "feedback"; CacheManager.FeedbackScreen of the route table): the text
 * (the hint says it is required), pictures picked from the gallery, and sending both through
 * [PictureViewModel] (pictures to the storage bucket, then the text with their addresses to the
 * server). A refusal shows its message and keeps the page; success leaves it.
 */
@Composable
fun FeedbackScreen() {
    val viewModel: PictureViewModel = viewModel()
    val nav = navigator()
    // Held in remember rather than in the view model, so it starts false again whenever the screen
    // re-enters composition; it keeps the submit button disabled while a send is running.
    var sending by remember { mutableStateOf(false) }
    // A cancelled pick delivers null and adds nothing; each picked image is added to events as a
    // Picture.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.events.add(Picture(uri))
    }
    // Keyed on the view model, so recomposition does not restart the coroutine; only a different
    // PictureViewModel instance restarts it.
    LaunchedEffect(viewModel) { LaunchUploadCoroutine(viewModel, v3.m_2.wrap(nav)).invoke(this) }
    val result by viewModel.pictureFlow.collectAsState()
    // Any non-null result re-enables the button; keyed on result, it runs again only when the
    // collected value changes.
    LaunchedEffect(result) { if (result != null) sending = false }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.feedback))
        OutlinedTextField(
            value = viewModel.uiState.value,
            onValueChange = { viewModel.uiState.value = it },
            modifier = Modifier.padding(16.dp).fillMaxWidth().height(180.dp),
            placeholder = { LambdaHolderC.thirdLambda.r.invoke(currentComposer, 0) }
        )
        Row(
            Modifier.padding(horizontal = 16.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Thumbnails come in the order of events, followed by the add tile.
            for (picture in viewModel.events) {
                AsyncImage(picture.uri, contentDescription = null, modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)))
            }
            // The add tile opens the image picker through the app's throttleClick, tagged
            // "feedback".
            Box(
                Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).background(LocalContentColor.current.copy(alpha = 0.08f))
                    .throttleClick("feedback") { picker.launch(DeviceUtils.createPickImageRequest()) }
            ) {
                Icon(Icons.Filled.Add, contentDescription = "add picture", modifier = Modifier.align(Alignment.Center))
            }
        }
        // sending is set before the launch, so the button is disabled from the next recomposition
        // on; the coroutine runs in viewModelScope, so leaving the screen does not cancel it.
        Button(
            onClick = {
                sending = true
                viewModel.viewModelScope.launch { LoadImagesCoroutine(viewModel).invoke() }
            },
            enabled = !sending,
            modifier = Modifier.padding(16.dp, 32.dp).fillMaxWidth().height(44.dp)
        ) {
            Text("提交", style = AppTextStyles.button)
        }
    }
}
