/*
 * Click handler that guards each navigation action with a 500 ms debounce. The last run time is
 * kept in PersistentLongStore under a string key, so repeated taps inside the window do nothing.
 * kind picks both the key and the action: kinds 0 to 4, 12 and any other value pop the back stack
 * under "back"; 5 opens template_list under "anim"; 6 opens track/setting under "map_icon"; 7 to
 * 10 open track_backup, track_manage, dark_mode and about under "home"; 11 opens account_cancel
 * under "account". Actions that share a key share one window.
 */
package app.backup;

import android.os.SystemClock;
import app.dialog.PersistentLongStore;
import app.track3.NavigateFlagSetter;
import eb.ClickCallback;
import Pa.Unit;
import v3.ShareCallback;

public final class DebouncedClickAction implements ClickCallback {
    /**
     * Navigation target. Kinds 0 to 2 allow null; every other kind calls it directly and needs it
     * non-null.
     */
    public final ShareCallback navigator;
    /**
     * Selects the branch in invoke. Values above 12, such as the 13 passed by TopBarContent, fall
     * to the default back action.
     */
    public final int kind;

    public DebouncedClickAction(ShareCallback shareCallback, int i) {
        this.kind = i;
        this.navigator = shareCallback;
    }

    // Each action runs only if its key was not clicked within the last 500 ms.
    @Override
    public final Object invoke() {
        // Every branch returns Unit, whether or not its action ran.
        switch (this.kind) {
            case 0: {
                // A missing entry counts as time 0, so the first tap passes once system uptime is
                // at least 500 ms.
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Example: stored 1000 and now 1400 gives 400, which is below 500, so the tap is
                // ignored and 1000 stays stored. At 1600 the difference is 600, so 1600 is stored
                // and the back stack is popped.
                if (uptimeMillis - lastTime >= 500L) {
                    // The time is stored only when the action runs, so ignored taps do not extend
                    // the window.
                    PersistentLongStore.put(uptimeMillis, "back");
                    ShareCallback navigator = this.navigator;
                    if (navigator != null) {
                        navigator.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    ShareCallback navigator = this.navigator;
                    if (navigator != null) {
                        navigator.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    ShareCallback navigator = this.navigator;
                    if (navigator != null) {
                        navigator.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    // Unlike kinds 0 to 2, this branch has no null check, so a null navigator
                    // throws when it fires.
                    this.navigator.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    this.navigator.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Uses its own key "anim", so this action is debounced separately from the back
                // and home actions.
                Long last = PersistentLongStore.get("anim");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "anim");
                    ShareCallback.navigateTo(this.navigator, "template_list");
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Long last = PersistentLongStore.get("map_icon");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "map_icon");
                    // track/setting is reached through navigate, with the NavigateFlagSetter
                    // singleton as second argument. The other routes go through the static
                    // navigateTo helper.
                    NavigateFlagSetter setter = NavigateFlagSetter.INSTANCE;
                    this.navigator.navigate("track/setting", setter);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 to 10 all read and write "home", so a tap on any of these entries blocks
                // all four for 500 ms.
                Long last = PersistentLongStore.get("home");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "home");
                    ShareCallback.navigateTo(this.navigator, "track_backup");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Long last = PersistentLongStore.get("home");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "home");
                    ShareCallback.navigateTo(this.navigator, "track_manage");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Long last = PersistentLongStore.get("home");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "home");
                    ShareCallback.navigateTo(this.navigator, "dark_mode");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Long last = PersistentLongStore.get("home");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "home");
                    ShareCallback.navigateTo(this.navigator, "about");
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // account_cancel is guarded by the separate "account" key.
                Long last = PersistentLongStore.get("account");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "account");
                    ShareCallback.navigateTo(this.navigator, "account_cancel");
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    this.navigator.popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch handles kind 13 and any other unlisted kind the same way as
                // 12: a debounced pop under "back".
                Long last = PersistentLongStore.get("back");
                long lastTime = last != null ? last.longValue() : 0L;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - lastTime >= 500L) {
                    PersistentLongStore.put(uptimeMillis, "back");
                    this.navigator.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
