/*
 * Holds counters, timing fields that start at -1, and a Handler given at construction. It has no
 * methods, so callers read and write the public fields directly.
 */
package app.render;

import android.os.Handler;

public final class FrameStats {
        /**
         * Math.pow returns a double that is cast to long, giving 1,000,000 and 1,000,000,000.
         */
        public static final long NANOS_PER_MILLI = (long) Math.pow(10, 6);
        public static final long NANOS_PER_SECOND = (long) Math.pow(10, 9);
        public int swapCount;
        public int frameCount;
        public final Handler handler;
        /**
         * Static, so every FrameStats shares this one object.
         */
        public static final Object LOCK = new Object();
        public int lastFrameIndex = -1;
        public long startTimeNanos = -1;
        public long endTimeNanos = -1;
        public int lastSample = -1;
        public int bufferCount;
        public Double samplingRate;

        public FrameStats(Handler handler) {
            this.handler = handler;
        }
    }
