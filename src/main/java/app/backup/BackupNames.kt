package app.backup

/*
 * The names TrackPageContent gives classes the build has under others.
 */

/** The backup page's view model (TrackPageContent 0): export and restore. */
typealias BackupViewModel = TrackBackupViewModel

/** The picker of the backup file to restore (TrackPageContent 0 makes it as FileResultContract(2)). */
typealias FileResultContract = DownloadDocumentContract

/** The restore card's click (TrackPageContent 0): ActionLambda 0 runs StepAction 0, the storage permission first below Android 10, else the picker. */
typealias ImportClickAction = ActionLambda

/** ScreenLambda's bodies as TrackPageContent makes them: 1 the video page's graph, 4 the place search's keyboard action. */
internal typealias CapturedCallback = ScreenLambda

/** SwitchLambda's clicks as TrackPageContent makes them: 16 the place search's "搜索". */
typealias CapturedAction = SwitchLambda

/** The backup page bar's title: SettingsSection 0's "数据备份和恢复" (TrackComposables.backupContent). */
object TitleContent {
    @JvmField
    val a = TrackComposables.backupContent
}
