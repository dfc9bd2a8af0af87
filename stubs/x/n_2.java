package x;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

/**
 * Binding: androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider, implemented by the app:
 * a(velocity, decayOffset) = calculateApproachOffset, b(velocity) = calculateSnapOffset.
 */
public interface n_2 extends SnapLayoutInfoProvider {
    float a(float velocity, float decayOffset);

    float b(float velocity);

    @Override default float calculateApproachOffset(float velocity, float decayOffset) { return a(velocity, decayOffset); }

    @Override default float calculateSnapOffset(float velocity) { return b(velocity); }
}
