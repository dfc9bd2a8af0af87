package app.backup;

import d0.ComposeLambdaHolder;

/**
 * These wrappers are built once at class load. Each pairs a SettingsSection item with a fixed int
 * key.
 */
public abstract class TrackComposables {
    public static final ComposeLambdaHolder backContent;
    public static final ComposeLambdaHolder backupContent;

    static {
        SettingsSection settingsSection = SettingsSection.backupItem;
        backupContent = new ComposeLambdaHolder(settingsSection, -102747062, false);
        SettingsSection settingsSection2 = SettingsSection.backItem;
        backContent = new ComposeLambdaHolder(settingsSection2, -1773887063, false);
    }
}
