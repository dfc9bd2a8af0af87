package L7;

import app.paging.MotionPagingConfigKt;
import stubs.bind.Wrap;

/**
 * Binding: androidx.paging.PagingConfig with its arguments folded in (every list builds it alike, so the
 * shrinker dropped them; the sport history names the same thing app.paging.MotionPagingConfig). A wrapper
 * of the real config.
 */
public final class ShieldClient implements Wrap {
    private final Object config = MotionPagingConfigKt.MotionPagingConfig();

    @Override public Object real() { return config; }
}
