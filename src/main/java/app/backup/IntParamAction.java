/*
 * Two-argument composable callback that renders one of three screens with the stored navigator.
 * Kind 0 shows device info, 1 draws the track-delete dialog, and any other kind draws the map
 * screen.
 */
package app.backup;

import V.Composer;
import V.ComposeUtils;
import app.device.AppHelper;
import app.util2.CommonUtils;
import eb.Function2;
import Pa.Unit;
import v3.ShareCallback;

public final class IntParamAction implements Function2 {
    public final ShareCallback navigator;
    public final int kind;

    public IntParamAction(ShareCallback shareCallback, int i, int i2) {
        this.kind = i2;
        this.navigator = shareCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast-checked as an Integer. The value passed on comes from
        // getParamValue(1), not from that argument.
        int paramValue = ComposeUtils.getParamValue(1);
        switch (i) {
            case 0:
                DeviceInfo.showInfo(this.navigator, composer, paramValue);
                break;
            case 1:
                AppHelper.drawTrackDeleteDialog(this.navigator, composer, paramValue);
                break;
            default:
                CommonUtils.MapScreen(this.navigator, composer, paramValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
