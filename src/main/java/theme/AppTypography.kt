package theme

import app.theme.AppTextStyles

/** The app's text styles under the names the settings pages and the agreement read them by (AppTextStyles). */
object AppTypography {
    /** A setting row's or an item's title. */
    @JvmField val title = AppTextStyles.labelStyle

    /** The smaller line under a title. */
    @JvmField val caption = AppTextStyles.captionStyle

    /** A row's state beside its arrow. */
    @JvmField val label = AppTextStyles.label

    /** Running text. */
    @JvmField val body = AppTextStyles.body

    /** A page's or a dialog's heading. */
    @JvmField val headline = AppTextStyles.title
}
