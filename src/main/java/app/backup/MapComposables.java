/*
 * Holds two composable lambda wrappers built once at class load, each with a fixed key.
 * manageContent wraps SettingsSection.manageItem and backAltContent wraps
 * SettingsSection.backItemAlt.
 */
package app.backup;

import d0.ComposeLambdaHolder;

public abstract class MapComposables {
    public static final ComposeLambdaHolder backAltContent;
    public static final ComposeLambdaHolder manageContent;

    static {
        SettingsSection settingsSection = SettingsSection.manageItem;
        manageContent = new ComposeLambdaHolder(settingsSection, 1827633039, false);
        SettingsSection settingsSection2 = SettingsSection.backItemAlt;
        backAltContent = new ComposeLambdaHolder(settingsSection2, 665346640, false);
    }
}
