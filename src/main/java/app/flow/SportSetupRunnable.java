/*
 * Runs a navigation action, chosen by kind, on a NavController. Kind 1 passes the route
 * "sport_setup" and a MediaTrackQueryFunction built with 28 to c on v3.m_2.wrap(navController).
 * Every other kind pops the back stack. It always returns Unit, and the result of popBackStack is
 * not used.
 */
package app.flow;

import androidx.navigation.NavController;

import app.database.migration.MediaTrackQueryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SportSetupRunnable implements Function0 {
    /**
     * Only 1 differs; 0, 2 to 5 and any other value all pop the back stack.
     */
    public final int kind;
    public final NavController host;

    public SportSetupRunnable(NavController navController, int i) {
        this.kind = i;
        this.host = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.popBackStack();
                break;
            case 1:
                NavController navController = this.host;
                MediaTrackQueryFunction mediaTrackQueryFunction = new MediaTrackQueryFunction(28);
                v3.m_2.wrap(navController).c("sport_setup", mediaTrackQueryFunction);
                break;
            case 2:
                this.host.popBackStack();
                break;
            case 3:
                this.host.popBackStack();
                break;
            case 4:
                this.host.popBackStack();
                break;
            case 5:
                this.host.popBackStack();
                break;
            default:
                this.host.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
