/*
 * Builds one shared text style once, from the app font resource with t_2.g, and leaves its other
 * properties to M_2.a.
 */
package app.track;

import R0.M_2;

import V0.l_2;
import V0.t_2;
import V0.y_2;

import app.util2.CommonUtils;

public abstract class DefaultStyle {

    public static final M_2 DEFAULT_STYLE;

    static {
        // 2131296259 is the font resource id
        y_2 font = CommonUtils.createHolder(2131296259, t_2.g);
        DEFAULT_STYLE = M_2.a(M_2.d, 0L, 0L, t_2.g, new l_2(Qa.l_2.K(new y_2[] {font})), 0L, 0L, null, null, 16777179);
    }
}
