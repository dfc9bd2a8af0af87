package A9;

/**
 * Binding (stand-in, Mapbox Maps is not served): Mapbox Maps' StyleTransition, a style property's transition:
 * duration and delay in milliseconds.
 */
public final class b_2 {
    public final long duration;
    public final long delay;

    public b_2(long duration, long delay) {
        this.duration = duration;
        this.delay = delay;
    }

    public b_2(Builder builder) {
        this(builder.duration, builder.delay);
    }

    /** StyleTransition.Builder: duration and delay set one by one. */
    public static final class Builder {
        public long duration;
        public long delay;
    }

    @Override
    public String toString() {
        return "StyleTransition(duration=" + duration + ", delay=" + delay + ")";
    }
}
