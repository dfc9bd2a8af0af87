package Z7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.iq.zujimap.bean.MapStatisticBean
import dev.shreyaspatil.capturable.controller.rememberCaptureController

/** Kotlin parts of {@link j}'s bindings: the composables Java can't call with a composer of its own. */
internal object CaptureControllerParts {
    @JvmStatic
    fun remember(composer: Composer): Ja.b_2 {
        @Suppress("UNCHECKED_CAST")
        val body = @Composable { Ja.b_2(rememberCaptureController()) } as (Composer, Int) -> Ja.b_2
        return body(composer, 0)
    }

    @JvmStatic
    fun statisticCard(title: String, items: List<*>, statistic: MapStatisticBean, modifier: Modifier): @Composable () -> Unit =
        { app.util2.CommonUtils.StatisticCard(title, items, statistic, modifier) }
}
