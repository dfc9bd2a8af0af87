/*
 * Formats one display string from a MotionSummary, with the branch chosen by kind, when invoke is
 * called. Kind 0 gives pace as minutes and seconds, kind 1 a rounded figure from distance times a
 * per-type factor, and any other kind speed to two decimals. MotionSummary wraps each kind in a
 * Lazy, so each string is computed once.
 */
package motion.summary;

import eb.ClickCallback;

import kotlin.math.MathKt;

import java.util.Arrays;

public final class SummaryFormatter implements ClickCallback
{
    public final int kind;
    public final MotionSummary summary;
    
    public SummaryFormatter(final MotionSummary summary, final int kind) {
        this.kind = kind;
        this.summary = summary;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final MotionSummary summary = this.summary;
                int sport;
                if (summary.distance <= 0.0) {
                    sport = 0;
                }
                else {
                    // Seconds per distance unit, rounded and capped at 3600; time 1800 over
                    // distance 5 gives 360.
                    sport = MathKt.roundToInt(summary.time / summary.distance);
                    if (sport > 3600) {
                        sport = 3600;
                    }
                }
                // Seconds are not zero-padded, so 365 prints as 6’5” with right single and double
                // quotation marks.
                return String.format("%d\u2019%d\u201d", Arrays.copyOf(new Object[] { sport / 60, sport % 60 }, 2));
            }
            case 1: {
                final MotionSummary summary2 = this.summary;
                final int type = summary2.type;
                // per-type coefficient
                double bmr;
                // Types 0, 1 and 2 use factors 1.036, 0.55 and 0.35, and any other type uses 0,
                // which yields "0".
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            bmr = 0.0;
                        }
                        else {
                            bmr = 0.35;
                        }
                    }
                    else {
                        bmr = 0.55;
                    }
                }
                else {
                    bmr = 1.036;
                }
                // Distance 5 with type 0 gives 5 * 60 * 1.036 = 310.8, which rounds to 311.
                return String.valueOf(MathKt.roundToInt(summary2.distance * 60.0 * bmr));
            }
            default: {
                final MotionSummary summary3 = this.summary;
                final int time = summary3.time;
                String s;
                // A non-positive time returns "0.00" instead of dividing by zero.
                if (time <= 0) {
                    s = "0.00";
                }
                else {
                    // Distance 5 over time 1800 gives 5 * 3600 / 1800 = 10.00, formatted with the
                    // default locale's decimal separator.
                    s = String.format("%.2f", Arrays.copyOf(new Object[] { summary3.distance * 3600.0f / time }, 1));
                }
                return s;
            }
        }
    }
}
