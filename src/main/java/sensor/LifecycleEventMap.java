/*
 * Builds a lookup table once, at class load, that turns a Lifecycle.Event into a small case number
 * for switch statements.
 */
package sensor;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventMap {
    // Case numbers for lifecycle events, indexed by the event's ordinal
    public static final int[] EVENT_CASES;

    static {
        // Sized by the enum so every ordinal is a valid index; events not set below, such as
        // ON_RESUME, map to 0.
        int[] cases = new int[Event.values().length];
        try {
            cases[Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        EVENT_CASES = cases;
    }
}
