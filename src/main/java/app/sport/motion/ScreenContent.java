/*
 * Content wrapper that forwards its content and action to one of three ComposeHelper or
 * DeviceUtils screens picked by kind: 0 is ExerciseStartDialog, 1 is BottomBarContent, and any
 * other value is SportTypePicker.
 */
package app.sport.motion;

import kotlin.jvm.functions.Function1;

import app.ui3.ComposeHelper;

import app.util5.DeviceUtils;

public final class ScreenContent implements eb.d_2 {
    public final int kind;
    public final eb.a_2 content;
    public final Function1 action;

    /**
     * The int third parameter is ignored here and in the other constructor; that form fixes kind
     * to 0 and takes the function first.
     */
    public ScreenContent(eb.a_2 content, Function1 action, int unused, int kind) {
        this.kind = kind;
        this.content = content;
        this.action = action;
    }

    public ScreenContent(Function1 action, eb.a_2 content, int unused) {
        this.kind = 0;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        int kind = this.kind;

        // The second argument is only cast to Integer; a non-Integer throws ClassCastException,
        // and the value is not used.
        V.o_2 composer = (V.o_2) o1;
        ((Integer) o2).getClass();

        switch (kind) {
            case 0:
                // Each branch passes V.b_2.D of a different constant (49, 7 or 1) as the first
                // argument.
                ComposeHelper.ExerciseStartDialog(
                        V.b_2.D(49),
                        composer,
                        this.content,
                        this.action
                );
                break;
            case 1:
                DeviceUtils.BottomBarContent(
                        V.b_2.D(7),
                        composer,
                        this.content,
                        this.action
                );
                break;
            default:
                DeviceUtils.SportTypePicker(
                        V.b_2.D(1),
                        composer,
                        this.content,
                        this.action
                );
                break;
        }

        return Pa.p_2.a;
    }
}
