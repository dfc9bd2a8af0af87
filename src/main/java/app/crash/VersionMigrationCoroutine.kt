package app.crash

import app.media.ConfigManager
import kotlinx.coroutines.coroutineScope

suspend fun migrateVersion() {
    val appPreviousVersion =
        ConfigManager.mmkv.decodeLong("app_previous_version")
    // A stored version below 1 counts as no previous version, so 670 is recorded without
    // migrating.
    if (appPreviousVersion < 1) {
        ConfigManager.mmkv.encode(
            "app_previous_version",
            670L
        )
        return
    }
    if (appPreviousVersion >= 670) {
        return
    }
    coroutineScope {

        LegacyDataMigration(appPreviousVersion.toInt()).invoke()
    }
    // The version is recorded only after the migration returns, so a thrown migration is retried
    // on the next run.
    ConfigManager.mmkv.encode(
        "app_previous_version",
        670L
    )
}
