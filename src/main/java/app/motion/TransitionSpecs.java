/*
 * Wraps backAction, moreAction and mapToggleAction once each in a d_2 with a fixed int and false,
 * keeping the three results in static fields.
 */
package app.motion;

import d0.d_2;

public abstract class TransitionSpecs {

    public static final d_2 fastSpring;
    public static final d_2 mediumSpring;
    public static final d_2 slowSpring;

    static {
        TopBarActions topbarActions = TopBarActions.backAction;
         fastSpring = new d_2(topbarActions, 1847786246, false);
         mediumSpring = new d_2(
                 TopBarActions.moreAction, -201321297, false);
         slowSpring = new d_2(
                 TopBarActions.mapToggleAction, -1512564718, false);
    }
}
