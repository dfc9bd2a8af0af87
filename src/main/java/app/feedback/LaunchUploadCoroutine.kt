/*
 * Collects the view model's pictureFlow, handing each emitted value to a ShareRequestAction built
 * from the share callback and 2.
 */
package app.feedback

import app.account.ShareRequestAction
import kotlinx.coroutines.CoroutineScope
import v3.ShareCallback

public class LaunchUploadCoroutine(
    private val viewModel: PictureViewModel,
    private val request: ShareCallback
) {

    public final suspend fun invoke(coroutineScope: CoroutineScope) {
        this.viewModel.pictureFlow.collect(ShareRequestAction(this.request, 2))
    }
}
