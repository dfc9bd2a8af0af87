/*
 * Only kind 7 is built: a RequestMultiplePermissions that each contract call goes to. Any other
 * kind throws IllegalArgumentException in this stub, where the library offers each contract as its
 * own class.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import stubs.bind.Fn;

/**
 * Binding: androidx.activity's result contracts (R8 merged them into one class, chosen by kind) under a made-up name;
 * kind 7 = RequestMultiplePermissions, the only kind called. rememberLauncher = rememberLauncherForActivityResult.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public ResultContract(int kind) {
        if (kind != 7) throw new IllegalArgumentException("result contract kind " + kind);
        real = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override public Intent createIntent(Context context, Object input) { return real.createIntent(context, input); }

    @Override public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override public Object parseResult(int resultCode, Intent intent) { return real.parseResult(resultCode, intent); }

    /** rememberLauncherForActivityResult(contract, onResult, composer, $changed) */
    public static androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> rememberLauncher(
            ActivityResultContract<Object, Object> contract, Object onResult, V.o_2 c, int changed) {
        androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> l =
                ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, Fn.f1(onResult), c.r, changed);
        c.sync();
        return l;
    }
}
