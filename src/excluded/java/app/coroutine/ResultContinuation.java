/*
 * Frame for PrefsHelper.fetchResult that keeps the request and collector across a suspension,
 * along with the resumed value and a state counter; resuming re-enters fetchResult with this frame
 * and a null first argument.
 */
package app.coroutine;

import app.collect.CollectAction;
import app.prefs.PrefsHelper;
import app.result.ResultRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ResultRequest request;
    public CollectAction frame;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return PrefsHelper.fetchResult(null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
