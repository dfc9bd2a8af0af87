/*
 * Runs the light action when invoked. A call less than 500 ms after the last accepted one does
 * nothing; the time is measured on uptime stored under the key "light". An accepted call first
 * records its own time. If the user is not logged in, it then opens the login page. Otherwise it
 * builds a MapSnapshotSaver from the captured callback, settings, context, view model and bridge
 * and passes it, with the scope and the pb.L_2.a dispatcher, to pb.A_2.y.
 */
package app.track3;

import android.content.Context;
import android.os.SystemClock;

import app.area.MapViewModel;
import app.dialog.PersistentLongStore;
import app.holder.BlockHolder;
import app.login.ui.PhoneAuthHelper;
import app.media.UserSession;

public final class LightShareAction implements eb.a_2 {

    public final Context context;
    public final pb.x_2 scope;
    public final yb.a_2 callback;
    public final BlockHolder settings;
    public final MapViewModel mapViewModel;
    public final v3.m_2 bridge;

    public LightShareAction(Context context, pb.x_2 scope, yb.a_2 callback, BlockHolder settings, MapViewModel mapViewModel, v3.m_2 bridge) {
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.settings = settings;
        this.mapViewModel = mapViewModel;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        Long stored = PersistentLongStore.getLong("light");
        // With no stored time, 0 is used, so the first call goes through unless uptime is still
        // under 500 ms.
        long lastTime = stored != null ? stored : 0L;
        long currentUptime = SystemClock.uptimeMillis();
        long diff = currentUptime - lastTime;

        // Ignore repeated taps within 500 ms
        if (diff >= 500L) {
            // The time is saved before the login check, so calls from a logged-out user are held
            // off by the same 500 ms window.
            PersistentLongStore.putLong(currentUptime, "light");

            if (!UserSession.isLoggedIn()) {
                PhoneAuthHelper.instanceProvider.getInstance(context).openLoginPage(context);
            } else {
                wb.e_2 dispatcher = pb.L_2.a;
                v3.m_2 bridge = this.bridge;
                yb.a_2 callback = this.callback;
                BlockHolder settings = this.settings;
                Context context = this.context;
                MapViewModel mapViewModel = this.mapViewModel;
                MapSnapshotSaver work = new MapSnapshotSaver(callback, settings, context, mapViewModel, bridge, null);
                pb.A_2.y(scope, dispatcher, null, work, 2);
            }
        }
        return Pa.p_2.a;
    }
}
