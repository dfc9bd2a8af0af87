/*
 * Coroutine body that puts a new Baidu location fix and its location count into the view model's
 * SpeedTracker, then recomputes the tracked speed. Fixes live in a three-slot ring buffer keyed by
 * count. The speed is the distance to earlier slots times 1000, divided by the difference in
 * counts, and it is logged at debug level.
 */
package app.motion2;

import android.util.Log;

import app.media.LogConfig;
import app.media.LogLevel;
import app.ui4.AltitudeCalculator;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SpeedUpdateCoroutine extends SuspendLambda implements Function2 {
    public final BDLocation location;
    public final int locationCount;
    public final MotionViewModel owner;

    public SpeedUpdateCoroutine(MotionViewModel motionViewModel, int locationCount, BDLocation location, Continuation continuation) {
        super(2, continuation);
        this.owner = motionViewModel;
        this.locationCount = locationCount;
        this.location = location;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new SpeedUpdateCoroutine(this.owner, this.locationCount, this.location, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        SpeedUpdateCoroutine coroutine = (SpeedUpdateCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTracker speedTracker = this.owner.getSpeedTracker();
        BDLocation location = this.location;
        LatLng pos = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng[] positions = speedTracker.positions;
        Integer[] times = speedTracker.times;
        int lastIndex = speedTracker.lastIndex;
        int locationCount = this.locationCount;
        // A new location count moves to the next slot of the ring buffer; a repeated one overwrites the current slot.
        if(lastIndex == -1 || locationCount != times[lastIndex].intValue()) {
            // The index wraps 0→1→2→0, starting from -1, so the fourth distinct count overwrites
            // the slot of the first.
            speedTracker.lastIndex = (speedTracker.lastIndex + 1) % 3;
            times[speedTracker.lastIndex] = locationCount;
            // count stops at 3 and says how many slots hold real samples. The zero-filled initial
            // slots are never read, because each branch below reads only that many slots.
            speedTracker.count = Math.min(3, speedTracker.count + 1);
        }
        // current is the newest slot. For a repeated count the new position replaces the one
        // already there, and that slot's count stays the same.
        int current = speedTracker.lastIndex;
        positions[current] = pos;
        int count = speedTracker.count;
        double speed;
        // With one sample, speed is 0. With two, only the newest and the previous slot are used.
        if(count != 2) {
            if(count == 3) {
                // Average of the speeds measured against the previous and the oldest sample.
                int previous = (current + 2) % 3;
                int oldest = (current + 1) % 3;
                // Example: counts 5, 6 and 8 in slots 0, 1 and 2 give current 2, previous 1 and
                // oldest 0. That makes sincePrevious 8 − 6 = 2 and sinceOldest 8 − 5 = 3.
                int sincePrevious = times[current].intValue() - times[previous].intValue();
                int sinceOldest = times[speedTracker.lastIndex].intValue() - times[oldest].intValue();
                // Continuing the example, speed is (distance to slot 1 × 1000 ÷ 2 + distance to
                // slot 0 × 1000 ÷ 3) ÷ 2. A zero or negative gap adds 0 instead of dividing by
                // zero, but the sum is still halved.
                speed = ((sincePrevious <= 0 ? 0.0 : AltitudeCalculator.distance(positions[speedTracker.lastIndex], positions[previous]) * 1000 / sincePrevious)
                        + (sinceOldest <= 0 ? 0.0 : AltitudeCalculator.distance(positions[speedTracker.lastIndex], positions[oldest]) * 1000 / sinceOldest)) / 2;
            }
            else {
                speed = 0.0;
            }
        }
        else {
            int previous = (current + 2) % 3;
            int elapsed = times[current].intValue() - times[previous].intValue();
            // A zero or negative gap, for example a count lower than the previous one, gives speed
            // 0 instead of dividing by zero.
            if(elapsed > 0) {
                speed = AltitudeCalculator.distance(positions[speedTracker.lastIndex], positions[previous]) * 1000 / elapsed;
            }
            else {
                speed = 0.0;
            }
        }
        // The result is narrowed to float and overwrites the tracker's previous speed, even when
        // it is 0.
        float trackedSpeed = speedTracker.speed = (float) speed;
        // Logging happens only when Debug does not come before the configured level in LogLevel's
        // order. The raw GPS speed is printed beside the computed speed.
        if(LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
            Log.d("FLog.Motion", locationCount + " speed: " + trackedSpeed + " GPS speed: " + location.getSpeed());
        }
        return Unit.INSTANCE;
    }
}
