package app.map.track;

/**
 * Animation timing derived from zoom and durations, in milliseconds. Every total adds a fixed 4000
 * ms start delay.
 */
public final class AnimConfig {
    public final double distance;
    public final double zoom;
    public final long duration;
    public final double trackZoom;
    public final long trackDuration;
    public final long startDelay;
    public final long animDuration;
    public final long scaledDuration;
    public final long totalTrackDuration;
    public final long totalDuration;
    public final long totalScaledDuration;
    /** The start delay, the part of the video that is not the route (as MapTrackViewModel calls it). */
    public final long fixedDuration = 4000L;
    /** The route's duration at the starting zoom, the one a change of duration is measured against. */
    public final long baseDuration;
    /** The shortest route duration a duration change may ask for (half the base: a guess). */
    public final long minDuration;
    /** The longest route duration: 296 s, 300 s of video less the start delay. */
    public final long maxDuration = 296000L;
    /** The route's duration at the route's zoom (as RouteAnimationListener calls it). */
    public final long routeDuration;
    /** The length of the route in metres. */
    public final double totalDistance;

    public AnimConfig(double distance, double zoom, long duration, double trackZoom, long trackDuration) {
        this.distance = distance;
        this.zoom = zoom;
        this.duration = duration;
        this.trackZoom = trackZoom;
        this.trackDuration = trackDuration;
        this.startDelay = 4000L;
        this.animDuration = duration;
        // Below the maximum zoom the duration grows with each zoom level, capped at 296000 ms.
        long scaled;
        // A zoom of exactly 22 keeps the raw duration. A track duration already at or above the
        // 296000 cap is used as it is.
        if (zoom == 22.0d) {
            scaled = duration;
        } else if (trackDuration >= 296000L) {
            scaled = trackDuration;
        } else {
            double durationValue = duration;
            // For example, duration 10000 at zoom 20 gives min(29.6, 4) × 10000 = 40000, and at
            // zoom 15 the cap gives 296000. A duration of 0 yields 0.
            scaled = gb.b_2.K(Math.min(296000L / durationValue, Math.pow(2.0d, 22.0d - zoom)) * durationValue);
        }
        this.scaledDuration = scaled;
        this.totalTrackDuration = 4000L + trackDuration;
        this.totalDuration = 4000L + duration;
        this.totalScaledDuration = 4000L + this.scaledDuration;
        this.baseDuration = duration;
        this.minDuration = duration / 2;
        this.routeDuration = trackDuration;
        this.totalDistance = distance;
    }

    /**
     * Keeps distance, zoom and duration and replaces only the track values, so all derived
     * durations are recomputed.
     */
    /** The same as {@link #copyWithTrack}. */
    public static AnimConfig withTrack(AnimConfig animConfig, double trackZoom, long trackDuration) {
        return copyWithTrack(animConfig, trackZoom, trackDuration);
    }

    public static AnimConfig copyWithTrack(AnimConfig animConfig, double trackZoom, long trackDuration) {
        double distance = animConfig.distance;
        double zoom = animConfig.zoom;
        long duration = animConfig.duration;
        return new AnimConfig(distance, zoom, duration, trackZoom, trackDuration);
    }

    /**
     * Only the five constructor inputs are compared, because every other field is derived from
     * them.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimConfig)) {
            return false;
        }
        AnimConfig config = (AnimConfig) other;
        if (Double.compare(this.distance, config.distance) != 0) {
            return false;
        }
        if (Double.compare(this.zoom, config.zoom) != 0) {
            return false;
        }
        if (this.duration != config.duration) {
            return false;
        }
        if (Double.compare(this.trackZoom, config.trackZoom) != 0) {
            return false;
        }
        if (this.trackDuration != config.trackDuration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.distance) * 31;
        int withZoom = app.nav.NavComposableInvoker.hashDouble(this.zoom, result, 31);
        int withDuration = app.nav.NavComposableInvoker.hashLong(this.duration, withZoom, 31);
        int withTrackZoom = app.nav.NavComposableInvoker.hashDouble(this.trackZoom, withDuration, 31);
        return Long.hashCode(this.trackDuration) + withTrackZoom;
    }

    public final String toString() {
        return "AnimConfig(distance=" + this.distance + ", zoom=" + this.zoom + ", duration=" + this.duration + ", trackZoom=" + this.trackZoom + ", trackDuration=" + this.trackDuration + ")";
    }
}
