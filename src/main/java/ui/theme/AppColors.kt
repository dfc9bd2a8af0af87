package ui.theme

/** The app's colours as raw values, under the name the place editor's tabs (app.background.TabContent) read them by. */
object AppColors {
    /** The picked tab's mark and label (app.theme.AppColors.highlight). */
    @JvmField val highlight: Long = app.theme.AppColors.highlight.value.toLong()
}
