/*
 * Three-argument suspend block with two behaviours picked by mode. invoke casts its arguments for
 * that mode, copies them into value and enabled on a fresh instance, and runs invokeSuspend.
 * invokeSuspend returns an Integer at once without suspending.
 */
package app.area;
import kotlin.ResultKt;


public final class FlagSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * value and enabled serve both modes; only the argument order that fills them differs.
     */
    public int value;

    public boolean enabled;

    public final int mode;

    public FlagSuspendFunction(int arity, kotlin.coroutines.Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0:
                ResultKt.throwOnFailure($result);
                boolean order = enabled;
                int flag = value;
                // Mode 0 keeps the sign when enabled and negates it otherwise: (true, 5) gives 5
                // and (false, 5) gives -5.
                flag = order ? flag : -flag;
                return new Integer(flag);
            default:
                ResultKt.throwOnFailure($result);
                int order1 = value;
                // Mode 1 sets bit 16 when enabled: 3 with true gives 19, and a value that already
                // holds 16 stays unchanged.
                int other = enabled ? 16 : 0;
                return new Integer(order1 | other);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0:
                boolean order = ((Boolean) (p1)).booleanValue();
                int flag = ((Number) (p2)).intValue();
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) p3;
                FlagSuspendFunction sus = new FlagSuspendFunction(3, cont, 0);
                sus.enabled = order;
                sus.value = flag;
                return sus.invokeSuspend(kotlin.Unit.INSTANCE);
            // Any mode other than 0 takes the int first and the Boolean second, and the copy is
            // always built with mode 1.
            default:
                int order1 = ((Number) (p1)).intValue();
                boolean other = ((Boolean) (p2)).booleanValue();
                kotlin.coroutines.Continuation cont1 = (kotlin.coroutines.Continuation) p3;
                FlagSuspendFunction sus1 = new FlagSuspendFunction(3, cont1, 1);
                sus1.value = order1;
                sus1.enabled = other;
                return sus1.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }
}
