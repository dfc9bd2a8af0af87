/*
 * Describes a selectable travel mode by its colour, integer type, icon resource and display label.
 * The companion offers a catch-all ALL entry and a fixed list of twelve concrete modes. Identity
 * rests on type alone, so the other fields never affect equality or hashing.
 */
package motion

import androidx.compose.ui.graphics.Color
import com.iq.zujimap.R
import java.util.Collections

class Motion(val model: Color, val type: Int, val iconRes: Int, val label:String){
    /** The label, under the name the sport lists read. */
    val name: String get() = label

    /** The sport's colour as a raw long, as the sport lists read it. */
    val color: Long get() = model.value.toLong()

    /** The sport's icon, as the sport page paints it (a drawable resource). */
    val image: Int get() = iconRes

    companion object {
        /**
         * ALL uses type -1, which no entry in MOTIONS has, so it never compares equal to any
         * listed mode.
         */
        val ALL =
            Motion(Color(0), -1, R.drawable.ic_motion_90_pink_all, "全部")

        /**
         * Types run 0 through 11 in list order, so MOTIONS[type] finds the mode for any valid
         * type. The wrapper makes add or set calls throw UnsupportedOperationException.
         */
        val MOTIONS: List<Motion> = Collections.unmodifiableList(listOf(
            Motion(
                Color(0xFFFFCC38),
                0,
                R.drawable.ic_motion_90_pink_running,
                "跑步"
            ),
            Motion(
                Color(0xFF7ADF56),
                1,
                R.drawable.ic_motion_90_blue_walk,
                "徒步"
            ),
            Motion(
                Color(0xFF1FCA82),
                2,
                R.drawable.ic_motion_90_cyan_riding,
                "骑行"
            ),

            Motion(
                Color(0xFF42ABFF),
                3,
                R.drawable.ic_motion_90_blue_driving,
                "驾车"
            ),
            Motion(
                Color(0xFF5AE0EC),
                4,
                R.drawable.ic_motion_90_cyan_bus,
                "公交"
            ),
            Motion(
                Color(0xFFEC5A5A),
                5,
                R.drawable.ic_motion_90_pink_subway,
                "地铁"
            ),

            Motion(
                Color(0xFFAC91FA),
                6,
                R.drawable.ic_motion_90_pink_motorcycle,
                "摩托"
            ),
            Motion(
                Color(0xFFFA9E58),
                7,
                R.drawable.ic_motion_90_pink_electric,
                "电动车"
            ),

            Motion(
                Color(0xFF6A91F5),
                8,
                R.drawable.ic_motion_90_pink_rail,
                "火车"
            ),
            Motion(
                Color(0xFF63B4FF),
                9,
                R.drawable.ic_motion_90_pink_plane,
                "飞机"
            ),
            Motion(
                Color(0xFF98E57B),
                10,
                R.drawable.ic_motion_90_pink_sailing,
                "轮船"
            ),

            Motion(
                Color(0xFF50EBBC),
                11,
                R.drawable.ic_motion_90_pink_sliding,
                "滑雪"
            )
        ))
    }

    /**
     * Equality ignores colour, icon and label, so two Motions with the same type are equal.
     * hashCode returns the type itself to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Motion && type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    /**
     * Shows only the type and label; colour and icon are left out.
     */
    override fun toString(): String {
        return "Motion(type=$type, name='$label')"
    }
}
