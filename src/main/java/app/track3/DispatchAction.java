/*
 * Composable callback that draws a map icon button from the captured request code, tag and
 * callback, and uses flags to choose which helper draws it.
 */
package app.track3;

import app.analytics2.AppUtils;
import app.ui3.ComposeHelper;

public final class DispatchAction implements eb.Function2 {
    public final int flags;
    public final int requestCode;
    public final eb.Function0 callback;
    public final String tag;

    /**
     * changed is accepted but not stored, and flags alone picks the branch in invoke.
     */
    public DispatchAction(int requestCode, String tag, eb.Function0 callback, int changed, int flags) {
        this.flags = flags;
        this.requestCode = requestCode;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.flags;
        V.Composer composer = (V.Composer) composerArg;
        Integer num = (Integer) changedArg;
        num.getClass();
        // flags 0 calls AppUtils.MapIconButton with V.b_2.D(1), and any other value calls
        // ComposeHelper.MapIconButton with V.b_2.D(49).
        switch (variant) {
            case 0:
                int updatedFlags = V.b_2.D(1);
                AppUtils.MapIconButton(this.requestCode, this.tag, this.callback, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = V.b_2.D(49);
                ComposeHelper.MapIconButton(this.requestCode, this.tag, this.callback, composer, updatedFlags2);
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
