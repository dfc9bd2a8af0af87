package app.ui2

import androidx.compose.runtime.MutableState
import app.auth2.ApiFactory
import com.iq.zujimap.bean.TemplateBean
import java.util.concurrent.CancellationException

internal suspend fun fetchTemplate(templateState: MutableState<TemplateBean>, loadingState: MutableState<Boolean>) {
    try {
        ApiFactory.mapApi.playMoveTemplate(templateState.value.id)
    } catch (e: CancellationException) {
        // Rethrown so the coroutine still stops, rather than being handled as a failed request.
        throw e
    } catch (e: Throwable) {
        // Only a failure clears loading here.
        loadingState.value = false
    }
}

/** fetchTemplate as StepAction 10 (the template video's play) calls it, with the states under their shrunk type. */
@Suppress("UNCHECKED_CAST")
suspend fun FetchTemplateJob(templateState: V.X_2, loadingState: V.X_2) =
    fetchTemplate(templateState as MutableState<TemplateBean>, loadingState as MutableState<Boolean>)
