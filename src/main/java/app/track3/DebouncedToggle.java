/*
 * Click handlers that drop repeated presses, timed against the last accepted press stored in
 * PersistentLongStore. Kind 0 flips a Boolean state. The other kinds set it to true, sharing one
 * stored key and a longer gap.
 */
package app.track3;

import android.os.SystemClock;

import app.dialog.PersistentLongStore;

public final class DebouncedToggle implements eb.a_2 {
    public final int kind;
    /**
     * Must hold a non-null Boolean, because kind 0 casts and unboxes its value.
     */
    public final V.X_2 state;

    public DebouncedToggle(int i, V.X_2 composerState) {
        this.kind = i;
        this.state = composerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Ignore clicks that come within 100 ms of the last accepted one
                Long stored = PersistentLongStore.get("map_icon");
                // With no stored time the last press counts as 0, so the first press passes
                // whenever the uptime is at least the gap.
                long uptimeMillis = stored != null ? stored.longValue() : 0L;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // For example, last press at 1000 and now 1080 gives 80, which is below 100, so it
                // is ignored. At 1100 it is accepted.
                if (uptimeMillis2 - uptimeMillis >= 100L) {
                    // The new time is stored before the state changes, so only accepted presses
                    // restart the gap.
                    PersistentLongStore.put(uptimeMillis2, "map_icon");
                    V.X_2 composerState = this.state;
                    Object value = composerState.getValue();
                    composerState.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                }
                return Pa.p_2.a;
            case 1:
                // Kind 1 and the default kind use the same "sport" key. A press in either blocks
                // both for 500 ms.
                Long stored2 = PersistentLongStore.get("sport");
                long uptimeMillis3 = stored2 != null ? stored2.longValue() : 0L;
                long uptimeMillis4 = SystemClock.uptimeMillis();
                if (uptimeMillis4 - uptimeMillis3 >= 500L) {
                    PersistentLongStore.put(uptimeMillis4, "sport");
                    // Sets true instead of toggling, so extra accepted presses leave the state
                    // true.
                    this.state.setValue(Boolean.TRUE);
                }
                return Pa.p_2.a;
            default:
                Long stored3 = PersistentLongStore.get("sport");
                long uptimeMillis5 = stored3 != null ? stored3.longValue() : 0L;
                long uptimeMillis6 = SystemClock.uptimeMillis();
                if (uptimeMillis6 - uptimeMillis5 >= 500L) {
                    PersistentLongStore.put(uptimeMillis6, "sport");
                    this.state.setValue(Boolean.TRUE);
                }
                return Pa.p_2.a;
        }
    }
}
