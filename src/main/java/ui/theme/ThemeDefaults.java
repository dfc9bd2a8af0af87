/*
 * Builds the single a3_2 that AppTheme passes to F0_2.a and whose fields g to o ComponentStyles
 * reads.
 */
package ui.theme;

import R0.M_2;

import S.a3_2;

import V0.i_2;
import V0.t_2;

public abstract class ThemeDefaults {



    public final static a3_2 defaultTheme = new a3_2(M_2.a(M_2.d, 0L, Hc.b_2.J(20), t_2.g, i_2.b, Hc.b_2.I(0.2), Hc.b_2.J(28), null, null, 16645977), 32703);


}
