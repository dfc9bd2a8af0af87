package app.backup;

import android.app.Activity;

import app.theme.Themes;

/** Content lambdas of a screen's top bar, picked by kind: 2 is the back button that closes the activity. */
public final class ActionContent implements eb.d_2 {
    public final int kind;
    public final Object target;

    public ActionContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        V.o_2 c = (V.o_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.R();
        } else {
            Activity activity = (Activity) this.target;
            Themes.BackButton(() -> {
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        return Pa.p_2.a;
    }
}
