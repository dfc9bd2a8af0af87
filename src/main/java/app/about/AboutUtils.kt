package app.about

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import about.AboutLinkAction
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.ui.TitleBar
import app.ui.navigator
import app.util2.CommonUtils
import app.backup.TrailComposables
import com.iq.zujimap.R

/** The about page (route "about"). */
object AboutUtils {
    /** The app's record number at the ministry's filing site (ICP), shown under the page and copied on a long press. */
    const val ICP = "粤ICP备0000000000号-1A"

    /** ComposableRouteFactory calls this screen as AboutContent(changed, composer). */
    @JvmStatic
    fun AboutContent(changed: Int, composer: Composer) { Cmp.run(composer, changed) { AboutContent() } }

    /**
     * The app's name and version, then TrailComposables' about links (user agreement and privacy
     * policy in the "web" route, rating in the app store, the update check); the ICP number at the
     * bottom opens the filing site.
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
            TrailComposables(nav, context, stubs.bind.Co.`in`(scope) as pb.x_2).invoke(currentComposer, 0)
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

}
