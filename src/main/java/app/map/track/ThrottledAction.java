/*
 * Wraps an action so that it runs only when at least 500 ms of SystemClock uptime have passed
 * since the time stored under a key in PersistentLongStore, and then records the new time. Mode 0
 * uses the key anim, modes 1 to 3 share sport, and mode 4 and above share back. Actions built with
 * modes 1, 2 and 3 therefore throttle one another, as do mode 4 and the default.
 */
package app.map.track;

import android.os.SystemClock;

// Ignores repeated invocations that come within 500 ms of the last one for the same key.
public final class ThrottledAction implements eb.a_2 {
    public final int mode;
    public final eb.a_2 action;

    public ThrottledAction(int mode, eb.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Pa.p_2 unit;
        switch (this.mode) {
            case 0: {
                Long stored = app.dialog.PersistentLongStore.getLong("anim");
                // With no stored time, the last time counts as 0, so a first call runs once uptime
                // is at least 500 ms.
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                // For example, a last time of 10000 and a current time of 10400 give 400, so the
                // action is skipped and no time is stored; at 10500 the difference is 500 and it
                // runs. If the stored value exceeds the current uptime, the difference is negative
                // and calls are skipped until uptime passes that value by 500.
                if (uptimeMillis - lastTime >= 500) {
                    // The time is stored before the action runs, so an action that throws or calls
                    // back in still counts as a run.
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "anim");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
            case 1: {
                Long stored = app.dialog.PersistentLongStore.getLong("sport");
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500) {
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "sport");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
            case 2: {
                Long stored = app.dialog.PersistentLongStore.getLong("sport");
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500) {
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "sport");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
            case 3: {
                Long stored = app.dialog.PersistentLongStore.getLong("sport");
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500) {
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "sport");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
            case 4: {
                Long stored = app.dialog.PersistentLongStore.getLong("back");
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500) {
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "back");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
            default: {
                Long stored = app.dialog.PersistentLongStore.getLong("back");
                long lastTime = stored != null ? stored.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500) {
                    app.dialog.PersistentLongStore.putLong(uptimeMillis, "back");
                    this.action.invoke();
                }
                unit = Pa.p_2.a;
                break;
            }
        }
        return unit;
    }
}
