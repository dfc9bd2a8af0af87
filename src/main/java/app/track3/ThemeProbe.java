/*
 * Derives display choices from a Configuration. Kinds 0 and 2 return whether night mode is on.
 * Kind 1 returns an e1.f_2 sized by the screen's aspect ratio. Other kinds return one of two fixed
 * strings based on night mode.
 */
package app.track3;

import android.content.res.Configuration;
import android.os.Build;

public final class ThemeProbe implements eb.a_2 {
    public final int kind;
    public final Configuration configuration;

    public ThemeProbe(Configuration configuration, int i) {
        this.kind = i;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Configuration configuration = this.configuration;
                int i = Build.VERSION.SDK_INT;
                boolean z = false;
                // From API 30, isNightModeActive is read directly. Before that, the night bits of
                // uiMode are masked with 48 and compared to 32, the night-yes value.
                if (i >= 30) {
                    z = configuration.isNightModeActive();
                } else if ((configuration.uiMode & 48) == 32) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                Configuration configuration2 = this.configuration;
                // Height divided by width in dp. For example, 800/400 is 2.0, which gives 48, and
                // 900/400 is 2.25, which also gives 48. Below 2.0 gives 32, and from 2.333 up
                // gives 56. A zero width gives infinity or NaN, and both fall through to 56.
                float f = (float) configuration2.screenHeightDp / configuration2.screenWidthDp;
                return new e1.f_2(f < 2.0f ? 32 : f < 2.333f ? 48 : 56);
            case 2:
                Configuration configuration3 = this.configuration;
                int i2 = Build.VERSION.SDK_INT;
                boolean z2 = false;
                if (i2 >= 30) {
                    z2 = configuration3.isNightModeActive();
                } else if ((configuration3.uiMode & 48) == 32) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            default:
                Configuration configuration4 = this.configuration;
                int i3 = Build.VERSION.SDK_INT;
                boolean z3 = false;
                if (i3 >= 30) {
                    z3 = configuration4.isNightModeActive();
                } else if ((configuration4.uiMode & 48) == 32) {
                    z3 = true;
                }
                // The night-mode test is the same as in kind 0. Only the returned value differs by
                // mode.
                return z3 ? "b22ca339f62b071f3d7e3923f8bff105" : "b83cda640ada2552e1648a25bc036621";
        }
    }
}
