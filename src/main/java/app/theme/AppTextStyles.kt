package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, the ones its screens name (dialog title, body, button, setting rows). */
object AppTextStyles {
    @JvmField val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
    /** A name over a card (the lit-map card's nickname). */
    @JvmField val titleStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 22.sp)
    @JvmField val button = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
    /** A setting row's label. */
    @JvmField val labelStyle = TextStyle(fontSize = 16.sp)
    /** The smaller line under a setting row's label. */
    @JvmField val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 18.sp)
    /** Small labels beside icons (tabs, chips). */
    @JvmField val label = TextStyle(fontWeight = FontWeight.Medium)
    /** A page's line under its title (the unlock card's "微信扫码…"). */
    @JvmField val subtitle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
    /** A small hint (the unlock card's "点击复制验证码"). */
    @JvmField val hint = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    /** The city and province tabs over the lit-city map (MapContent kind 10). */
    @JvmField val tab = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
