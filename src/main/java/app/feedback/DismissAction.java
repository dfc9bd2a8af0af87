/*
 * Launches an image-pick request through an ActivityResultLauncher each time it is invoked.
 */
package app.feedback;

import androidx.activity.result.ActivityResultLauncher;

import app.util5.DeviceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final ActivityResultLauncher ctx;
    public final int type;

    public DismissAction(ActivityResultLauncher launcher, int type) {
        this.type = type;
        ctx = launcher;
    }

    @Override
    public final Object invoke() {
        // Both cases do the same thing, so type does not change behaviour. Each call builds a
        // fresh request from DeviceUtils.
        switch (type) {
            case 0:
                ctx.launch(DeviceUtils.createPickImageRequest());
                return Unit.INSTANCE;
            default:
                ctx.launch(DeviceUtils.createPickImageRequest());
                return Unit.INSTANCE;
        }
    }
}
