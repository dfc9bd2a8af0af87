package m4;

import android.content.Context;
import android.content.Intent;
import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkGenerationalId;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.foreground.SystemForegroundDispatcher: a(context, id, info) =
 * createStartForegroundIntent(context, id, info); j = its notify action.
 */
public final class a_2 {
    private a_2() {}

    /** the dispatcher's ACTION_NOTIFY */
    public static final String j = "ACTION_NOTIFY";

    public static Intent a(Context context, Object id, Object info) {
        return androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context,
                (WorkGenerationalId) Wrap.un(id), (ForegroundInfo) Wrap.un(info));
    }
}
