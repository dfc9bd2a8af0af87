/*
 * No-argument action with three modes: 0, 1, and any other value treated as 2. When step differs
 * from the mode number, it invokes callback with that number and launches the matching load
 * coroutine, built with state, on scope. When step equals the mode number, nothing happens.
 */
package app.sport.motion;

import V.r0_2;

import eb.a_2;

import F.e_2;

import pb.A_2;
import pb.x_2;

import Pa.p_2;

public final class ModeAction implements a_2 {
    public final int mode;
    public final int step;
    public final r0_2 callback;
    public final x_2 scope;
    public final e_2 state;

    /**
     * Parameter order differs from field order: step comes first and mode last.
     */
    public ModeAction(int step,
                      r0_2 callback,
                      x_2 scope,
                      e_2 state,
                      int mode) {
        this.mode = mode;
        this.step = step;
        this.callback = callback;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // For example, mode 0 with step 2 gives 2, so callback gets 0 and
                // StartupLoadCoroutine starts; step 0 gives 0, and the action returns without
                // effect.
                int adjusted = this.step - 0;
                if (adjusted != 0) {
                    this.callback.invoke(0);

                    StartupLoadCoroutine cont =
                            new StartupLoadCoroutine(this.state, null);
                    A_2.y(
                            this.scope,
                            null,
                            null,
                            cont,
                            3
                    );
                }
                return p_2.a;
            }
            case 1: {
                int adjusted = this.step - 1;
                if (adjusted != 0) {
                    this.callback.invoke(1);

                    SecondLoadCoroutine cont =
                            new SecondLoadCoroutine(this.state, null);
                    A_2.y(
                            this.scope,
                            null,
                            null,
                            cont,
                            3
                    );
                }
                return p_2.a;
            }
            // Negative modes and modes above 2 also land here; they compare step with 2 and start
            // ThirdLoadCoroutine.
            default: {
                int adjusted = this.step - 2;
                if (adjusted != 0) {
                    this.callback.invoke(2);

                    ThirdLoadCoroutine cont =
                            new ThirdLoadCoroutine(this.state, null);
                    A_2.y(
                            this.scope,
                            null,
                            null,
                            cont,
                            3
                    );
                }
                return p_2.a;
            }
        }
    }
}
