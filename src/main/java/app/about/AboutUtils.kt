package app.about

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import about.AboutLinkAction
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feedback.LambdaHolderA
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.feedback.CheckUpdate
import app.theme.AppTextStyles
import app.ui.TitleBar
import app.ui.navigator
import app.ui.throttleClick
import app.util2.CommonUtils
import com.iq.zujimap.R
import kotlinx.coroutines.launch
import map.AboutActions

/** The about page (route "about"). */
object AboutUtils {
    /** The app's record number at the ministry's filing site (ICP), shown under the page and copied on a long press. */
    const val ICP = "粤ICP备0000000000号-1A"

    /** ComposableRouteFactory calls this screen as AboutContent(changed, composer). */
    @JvmStatic
    fun AboutContent(changed: Int, composer: Composer) { Cmp.run(composer, changed) { AboutContent() } }

    /**
     * The app's name and version, then the rows of TrailComposables.aboutLinks: user agreement and
     * privacy policy (the "web" route), rating in the app store, and the update check; the ICP
     * number at the bottom opens the filing site.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AboutContent() {
        val context = LocalContext.current
        val nav = v3.m_2.wrap(navigator())
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboardManager.current
        val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
        Column(Modifier.fillMaxSize()) {
            TitleBar("关于")
            Text(
                stringResource(R.string.app_name),
                Modifier.align(Alignment.CenterHorizontally).padding(top = 32.dp),
                style = AppTextStyles.title
            )
            Text("版本 $version", Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp, bottom = 24.dp), style = AppTextStyles.body)
            Row(LambdaHolderA.titleLambda, AboutActions(1, context, nav))
            Row(LambdaHolderA.backLambda, AboutActions(2, context, nav))
            Row(LambdaHolderA.clearLambda) { AboutLinkAction(context, 3).invoke() }
            Row(LambdaHolderA.deleteLambda) { scope.launch { CheckUpdate(context)() } }
            Spacer(Modifier.weight(1f))
            Text(
                ICP,
                Modifier.align(Alignment.CenterHorizontally).padding(bottom = 24.dp).combinedClickable(
                    onLongClick = {
                        clipboard.setText(AnnotatedString(ICP))
                        CommonUtils.showShortText("备案号已复制")
                    },
                    onClick = { AboutLinkAction(context, 2).invoke() }
                ),
                color = LocalContentColor.current.copy(alpha = 0.6f),
                style = AppTextStyles.captionStyle
            )
        }
    }

    /** A row 60 high, full width, 16 in from the sides, its label one of LambdaHolderA's; clicks throttled under "about". */
    @Composable
    private fun Row(label: d0.d_2, onClick: () -> Unit) {
        Box(Modifier.fillMaxWidth().height(60.dp).throttleClick("about", onClick).padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
            label.r.invoke(currentComposer, 0)
        }
    }
}
