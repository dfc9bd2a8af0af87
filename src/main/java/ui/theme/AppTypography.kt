package ui.theme

/** The place editor's tab labels' styles (app.background.TabContent). */
object AppTypography {
    /** A tab's label (交通工具, 文字注释). */
    @JvmField val tabLabel = theme.AppTypography.title

    /** A date tab's label (开始时间, 结束时间). */
    @JvmField val timeLabel = theme.AppTypography.caption
}
