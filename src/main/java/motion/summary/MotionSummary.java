/*
 * Immutable record of a motion session holding distance, time, count and type, plus three display
 * strings derived from them. Pace, calories and speed are each a Kotlin Lazy backed by a
 * SummaryFormatter of kind 0, 1 or 2, so each one is computed at most once, on first access.
 * Equality, hashing and toString use only the four stored numbers.
 */
package motion.summary;

import kotlin.Lazy;



public final class MotionSummary
{
    public final int count;
    public final double distance;
    public final Lazy<String> pace;
    public final Lazy<String> calories;
    public final Lazy<String> speed;
    public final int time;
    public final int type;
    
    public MotionSummary() {
        // The no-argument form is an all-zero summary whose pace reads 0’0” and whose speed reads
        // 0.00.
        this(0.0, 0, 0, 0);
    }
    
    public MotionSummary(final double distance, final int time, final int count, final int type) {
        this.distance = distance;
        this.time = time;
        this.count = count;
        this.type = type;
        // The kind number picks the formatter branch: 0 pace, 1 calories, 2 speed.
        this.pace = (Lazy) kotlin.LazyKt.lazy(new SummaryFormatter(this, 0));
        this.calories = (Lazy) kotlin.LazyKt.lazy(new SummaryFormatter(this, 1));
        this.speed = (Lazy) kotlin.LazyKt.lazy(new SummaryFormatter(this, 2));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSummary)) {
            return false;
        }
        final MotionSummary motionSummary = (MotionSummary)o;
        // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, unlike ==.
        return Double.compare(this.distance, motionSummary.distance) == 0 && this.time == motionSummary.time && this.count == motionSummary.count && this.type == motionSummary.type;
    }
    
    @Override
    public final int hashCode() {
        // For distance 0.0, time 10, count 2 and type 1 the result is ((0 * 31 + 10) * 31 + 2) *
        // 31 + 1 = 9673.
        return Integer.hashCode(this.type) + ((Double.hashCode(this.distance) * 31 + this.time) * 31 + this.count) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MotionSummaryBean(distance=");
        sb.append(this.distance);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
