package com.iq.zujimap.ui.act.anim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.bean.AnimMapPointBean
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route map image of an animated track ("保存路线图"): the map picture the editor took ("map")
 * over the places of the route in their order with the distance travelled at each ("list"), saved
 * to the gallery as one picture.
 */
class RoadMapActivity : AppCompatActivity() {
    /** The image: what is saved. */
    lateinit var contentLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val points: List<AnimMapPointBean> = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("list", AnimMapPointBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra("list")
        }.orEmpty()
        contentLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            intent.getStringExtra("map")?.let(BitmapFactory::decodeFile)?.let { picture ->
                addView(ImageView(context).apply { setImageBitmap(picture); adjustViewBounds = true })
            }
            points.forEachIndexed { index, point ->
                addView(TextView(context).apply {
                    val km = String.format(Locale.ROOT, "%.1f km", point.distance / 1000.0)
                    text = "${index + 1}. ${point.name}  $km" + if (point.remark.isNotBlank()) "\n${point.remark}" else ""
                    setTextColor(Color.BLACK)
                    gravity = Gravity.START
                    setPadding(32, 12, 32, 12)
                })
            }
        }
        setContent {
            MaterialTheme {
                Column(Modifier.fillMaxSize()) {
                    Text("路线图", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    AndroidView({ contentLayout.apply { layoutParams = ViewGroup.LayoutParams(-1, -2) } }, Modifier.fillMaxWidth().weight(1f))
                    Button({ save() }, Modifier.fillMaxWidth().padding(16.dp)) { Text("保存路线图") }
                }
            }
        }
    }

    /** Draws the image and saves it to the gallery. */
    fun save() {
        val view = contentLayout
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) { ComposeHelper.saveBitmapToGallery(bitmap, this@RoadMapActivity, "route_map") }
            CommonUtils.showShortText(if (uri != null) "路线图已保存到相册" else "保存失败")
        }
    }
}
