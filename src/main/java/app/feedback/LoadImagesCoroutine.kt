/*
 * Snapshots the trimmed text and the event list, then runs SubmitFeedbackCoroutine in a child
 * scope, so invoke returns only after every upload and the submit end.
 */
package app.feedback

import com.iq.zujimap.App
import kotlinx.coroutines.coroutineScope

public class LoadImagesCoroutine(
    private val viewModel: PictureViewModel
) {

    public final suspend fun invoke() {
        val text = this.viewModel.uiState.value.text.trim().toString()
        val s = this.viewModel.events.toList()
        val contentResolver = App.instance.contentResolver
        coroutineScope {
            SubmitFeedbackCoroutine(s, viewModel, contentResolver, text).run(this)
        }
    }
}
