/*
 * Holds two composable lambda wrappers built once at class load, each with a fixed key.
 * manageListContent wraps SettingsSection.manageItemAlt and backListContent wraps
 * SettingsSection.defaultItem.
 */
package app.backup;

import d0.ComposeLambdaHolder;

public abstract class ListComposables {
    public static final ComposeLambdaHolder backListContent;
    public static final ComposeLambdaHolder manageListContent;

    static {
        SettingsSection settingsSection = SettingsSection.manageItemAlt;
        manageListContent = new ComposeLambdaHolder(settingsSection, 315323312, false);
        SettingsSection settingsSection2 = SettingsSection.defaultItem;
        backListContent = new ComposeLambdaHolder(settingsSection2, 970566863, false);
    }
}
