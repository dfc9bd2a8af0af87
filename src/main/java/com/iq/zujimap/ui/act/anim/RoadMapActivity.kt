package com.iq.zujimap.ui.act.anim

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.map.track.RoadMapScreen
import app.bean.AnimMapPointBean
import java.util.Locale

/**
 * The route map image of an animated track ("保存路线图"): the map picture the editor took ("map")
 * over the places of the route in their order with the distance travelled at each ("list"), saved
 * to the gallery as one picture; the page is RoadMapScreen.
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
        // The page is the recovered RoadMapScreen (kind 2: the app's theme around it).
        setContent {
            val screen = remember { d0.d_2(RoadMapScreen(contentLayout, this, 2), -1043614679, true) }
            screen.r.invoke(currentComposer, 0)
        }
    }
}
