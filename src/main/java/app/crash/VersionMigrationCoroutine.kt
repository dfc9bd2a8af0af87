/*
 * Runs LegacyDataMigration when the stored previous version is between 1 and 669, then records
 * 670. A stored value below 1 is treated as a fresh install and only records 670.
 */
package app.crash

import app.media.ConfigManager
import kotlinx.coroutines.coroutineScope

suspend fun migrateVersion() {
    val appPreviousVersion =
        ConfigManager.mmkv.decodeLong("app_previous_version")
    if (appPreviousVersion < 1) {
        ConfigManager.putLong(
            670,
            "app_previous_version"
        )
        return
    }
    if (appPreviousVersion >= 670) {
        return
    }
    coroutineScope {

        LegacyDataMigration(appPreviousVersion.toInt()).invoke()
    }
    ConfigManager.putLong(
        670,
        "app_previous_version"
    )
}
