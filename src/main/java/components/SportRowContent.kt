package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.background.ModelLoadJob
import kotlinx.coroutines.CoroutineScope
import app.background.ToolbarContent
import app.bean.ModelBean
import app.track2.TrackBase
import app.viewer.ModelHelper
import app.viewer.ViewTouchBinder
import motion.PrimaryColor
import stubs.bind.Cmp

/** The model list's row of SportItemComposable variant 0, and the 3D view of a model file. */
object SportRowContent {
    /**
     * The 3D view of the model file at [path] in the assets, fitted into a cube of [scale]: [helper]'s view
     * (TrackBase.embeddedView: its frames run while the page is resumed), the file read into it once per path
     * (ModelLoadJob). Its restart lambda is ToolbarContent.
     */
    @JvmStatic
    fun ModelView(helper: ModelHelper, modifier: Modifier, path: String, scale: Float, composer: V.Composer, changed: Int) {
        val c = V.o_2.`in`(composer) as V.o_2
        c.a0(-1521468412)
        Cmp.run(c, changed) {
            TrackBase.embeddedView(helper, modifier, false, ViewTouchBinder(helper, 1), V.o_2.wrap(currentComposer), 0)
            val context = LocalContext.current
            LaunchedEffect(helper, path) { @Suppress("UNCHECKED_CAST") (ModelLoadJob(context, path, helper, scale, null) as suspend CoroutineScope.() -> Unit)(this) }
        }
        c.t()?.d = ToolbarContent(helper, modifier, path, scale, changed)
    }

    /** A model: its picture and name, framed while [selected]; one not [open] is marked locked, a tap on it opens the unlock page. */
    @JvmStatic
    fun SportRow(selected: Boolean, open: Boolean, model: ModelBean, onClick: eb.a_2, composer: V.o_2, changed: Int) = Cmp.run(composer, changed) {
        val nav = app.ui.navigator()
        Column(
            Modifier.padding(4.dp).border(2.dp, if (selected) PrimaryColor else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable { if (open) onClick() else nav.navigate("anim_model_unlock") },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(model.icon), model.nameZh, Modifier.size(48.dp))
            Text(if (open) model.nameZh else "${model.nameZh}🔒")
        }
    }
}
