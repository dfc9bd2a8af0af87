/*
 * Runs one of several theme or callback actions, chosen by type, over two ComposerState values.
 * Types 0 and 1 turn a manual dark-mode flag off or on and save it under "dark_mode_manual". While
 * followSystemState is false, they also apply the app-wide night mode. Types 2 to 4 instead treat
 * the first state's value as a Function2 callback, and the default type returns a Boolean.
 */
package app.feedback;

import app.media.ConfigManager;

import app.motion2.ControlState;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import V.ComposerState;

public final class DarkModeAction implements Function0 {

    public final ComposerState followSystemState;
    public final ComposerState darkModeState;
    public final int type;

    /**
     * Argument order matters: the first state becomes darkModeState and the second becomes
     * followSystemState.
     */
    public DarkModeAction(ComposerState composerState, ComposerState otherState, int type) {
        this.type = type;
        darkModeState = composerState;
        followSystemState = otherState;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Does nothing if the flag is already false, so repeated calls neither write
                // storage nor reset the mode. The value is read back after setValue, so the flag
                // saved is the one just set.
                if ((Boolean) darkModeState.getValue()) {
                    darkModeState.setValue(Boolean.FALSE);
                    ConfigManager.getMmkv().putBoolean("dark_mode_manual", (Boolean) darkModeState.getValue());
                    if (!(Boolean) followSystemState.getValue()) {
                        // 1 is AppCompatDelegate.MODE_NIGHT_NO.
                        AppCompatDelegate.setDefaultNightMode(1);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!(Boolean) darkModeState.getValue()) {
                    darkModeState.setValue(Boolean.TRUE);
                    ConfigManager.getMmkv().putBoolean("dark_mode_manual", (Boolean) darkModeState.getValue());
                    if (!(Boolean) followSystemState.getValue()) {
                        // 2 is AppCompatDelegate.MODE_NIGHT_YES.
                        AppCompatDelegate.setDefaultNightMode(2);
                    }
                }
                return Unit.INSTANCE;
            // For types 2 to 4, darkModeState must hold a Function2. It is called with a fixed
            // first argument (2, 1 or 3) and followSystemState's value. A Boolean there would
            // throw ClassCastException.
            case 2:
                ((Function2) darkModeState.getValue()).invoke(2, followSystemState.getValue());
                return Unit.INSTANCE;
            case 3:
                ((Function2) darkModeState.getValue()).invoke(1, followSystemState.getValue());
                return Unit.INSTANCE;
            case 4:
                ((Function2) darkModeState.getValue()).invoke(3, followSystemState.getValue());
                return Unit.INSTANCE;
            default:
                // Returns a Boolean rather than Unit. The result is true only when darkModeState
                // is true and followSystemState's value is not a ControlState.
                return (Boolean) darkModeState.getValue() && !(followSystemState.getValue() instanceof ControlState);
        }
    }
}
