package d2;

import android.content.Intent;

/**
 * Binding: shrunk androidx.core.util.Consumer of an Intent (guess: the listener that app.track3.MainActivityHolder,
 * a start effect's stop result, takes out of the activity's new-intent listeners on stop, as
 * ComponentActivity.removeOnNewIntentListener does).
 */
public interface q_2 extends androidx.core.util.Consumer<Intent> {
}
