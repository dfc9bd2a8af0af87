package app.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.OpenTemplateAction
import app.auth2.ApiFactory
import app.ui.TitleBar
import app.ui.navigator
import app.util2.CommonUtils
import coil.compose.AsyncImage
import com.iq.zujimap.bean.TemplateBean
import java.net.URI

/** The template videos ("制作同款": make the same video) of the main graph. */
object AppUtils {
    /**
     * The template list (route "template_list"): the server's templates, newest page first, each
     * with its cover, title and plays; a template opens its video (route "template_detail", the
     * template as "bean"), or the editor with its places.
     */
    @Composable
    fun GuideScreen() {
        val nav = navigator()
        val templates by produceState<List<TemplateBean>?>(null) {
            value = try {
                ApiFactory.mapApi.pageMoveTemplate(mapOf("currentPage" to "1", "pageSize" to "50")).data
            } catch (e: Exception) {
                CommonUtils.showShortText("加载模板失败")
                emptyList()
            }
        }
        Column(Modifier.fillMaxSize()) {
            TitleBar("模板列表")
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(templates.orEmpty(), key = { it.id }) { template ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            nav.currentBackStackEntry?.savedStateHandle?.set("bean", template)
                            nav.navigate("template_detail")
                        }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(model = absolute(template.cover), contentDescription = null, modifier = Modifier.size(72.dp))
                        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            Text(template.title)
                            Text("${template.playCount}次播放")
                        }
                        if (template.points.isNotEmpty()) {
                            TextButton(OpenTemplateAction(28, nav, mutableStateOf(template))) { Text("制作同款") }
                        }
                    }
                }
            }
        }
    }

    /** A server path ("/static/...") as an address on the server the app talks to. */
    fun absolute(path: String): String =
        if (path.startsWith("/")) URI(ApiFactory.baseUrl).resolve(path).toString() else path
}
