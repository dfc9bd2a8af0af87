package t;

import androidx.compose.animation.core.SpringSpec;

/**
 * Binding: androidx.compose.animation.core.SpringSpec; constructor (mask, visibilityThreshold) = SpringSpec's $default
 * constructor with dampingRatio and stiffness dropped by R8 (always default).
 */
public final class g0_2 extends l_2 {
    public g0_2(int mask, Object visibilityThreshold) {
        super((SpringSpec<?>) stubs.bind.Sc.newDefault(SpringSpec.class, 0f, 0f, visibilityThreshold, mask | 3));
    }
}
