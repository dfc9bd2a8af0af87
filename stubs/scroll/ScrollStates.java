package scroll;

import androidx.compose.foundation.ScrollState;

/**
 * Binding: ScrollState's internal maxValue setter (setMaxValue$foundation), which the files set directly on a
 * state that scrolls by Modifier.scrollable (no layout sets it then).
 */
public final class ScrollStates {
    private ScrollStates() {}

    public static void setMaxValue(ScrollState state, int maxValue) { state.setMaxValue$foundation(maxValue); }
}
