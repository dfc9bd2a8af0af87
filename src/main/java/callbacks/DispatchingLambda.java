package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler whose action is picked by kind. Kind 27: the splash closes, as back does
 * on a plain activity.
 */
public final class DispatchingLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object callback) {
        switch (kind) {
            case 27:
                ((Activity) target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
