/*
 * Coroutine continuation for TokenAuthenticator.fetchToken: invokeSuspend stores the resumed value
 * in result, sets the top bit of labelState and calls fetchToken again with itself, so the fetch
 * re-enters at its saved state.
 */
package app.auth2;

import kotlin.coroutines.Continuation;

import flow.SourceFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the token fetch; stores the resumed result and re-enters the fetch.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public SourceFlow sourceFlow;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelState |= Integer.MIN_VALUE;
        TokenAuthenticator outer = TokenAuthenticator.INSTANCE;
        return TokenAuthenticator.fetchToken(this);
    }

    public SuspendContinuation(Continuation wrapped) {
        super(wrapped);
    }
}
