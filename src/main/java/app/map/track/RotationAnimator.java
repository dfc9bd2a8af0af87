/*
 * Type 0 maps the state's j() value linearly to j * 1.5 + 0.5, so 0 gives 0.5 and 1 gives 2.0. Any
 * other type calls k(360) on the state and returns Pa.p_2.a.
 */
package app.map.track;

public final class RotationAnimator implements eb.a_2 {
    public final int mode;
    public final V.b0_2 state;

    public RotationAnimator(V.b0_2 animator, int type) {
        this.mode = type;
        this.state = animator;
    }

    @Override
    public final Object invoke() {
        Pa.p_2 unit;
        switch (this.mode) {
            case 0:
                return Float.valueOf((this.state.j() * 1.5f) + 0.5f);
            case 1:
                this.state.k(360.0F);
                unit = Pa.p_2.a;
                break;
            default:
                this.state.k(360.0F);
                unit = Pa.p_2.a;
                break;
        }
        return unit;
    }
}
