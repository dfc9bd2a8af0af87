/*
 * Holds one shared ConfigState, built once at class load with an empty name and an empty map.
 */
package app.analytics2;

import java.util.HashMap;

public abstract class GlobalConfig {
    public static final ConfigState instance;

    static {
        ConfigState configState = new ConfigState();
        configState.name = "";
        configState.values = new HashMap<>();
        instance = configState;
    }
}
