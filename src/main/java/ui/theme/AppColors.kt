package ui.theme

/** The app's colours as raw values, under the name the place editor's tabs (app.background.TabContent) and WatermarkContent read them by. */
object AppColors {
    /** The picked tab's mark and label (app.theme.AppColors.highlight). */
    @JvmField val highlight: Long = app.theme.AppColors.highlight.value.toLong()

    /** The wheel list's handle bar (WatermarkContent's last body). */
    @JvmField val indicator: Long = androidx.compose.ui.graphics.Color(0xFFE5E5E5).value.toLong()
}
