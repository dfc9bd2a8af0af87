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
