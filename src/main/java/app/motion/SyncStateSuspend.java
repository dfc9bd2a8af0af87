/*
 * A coroutine body that calls the Function0 currently held in sourceState and copies the two parts
 * of the Pa.h_2 it returns: part a goes into titleState and part b into subtitleState. invoke uses
 * j to build a fresh copy bound to the given continuation and runs its invokeSuspend once with
 * Unit. sourceState is read at run time, so the latest function stored there is the one called.
 */
package app.motion;

import V.X_2;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlin.jvm.functions.Function0;
import eb.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncStateSuspend extends SuspendLambda implements Function2 {
	public final X_2 sourceState;
	public final X_2 titleState;
	public final X_2 subtitleState;
	
	public SyncStateSuspend(X_2 sourceState, X_2 titleState, X_2 subtitleState, Continuation continuation) {
		super(2, continuation);
		this.sourceState = sourceState;
		this.titleState = titleState;
		this.subtitleState = subtitleState;
		
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		CoroutineScope scope1 = (CoroutineScope) scope;
		SyncStateSuspend created = (SyncStateSuspend) j(stubs.bind.Co.cont2(continuation), scope1);
		Unit xx = Unit.INSTANCE;
		created.invokeSuspend(xx);
		return xx;
	}

	@Override
	public final Continuation j(Continuation continuation, Object scope) {
		return new SyncStateSuspend(this.sourceState, this.titleState, this.subtitleState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		n4.f_2.G(result);
		Pa.h_2 pair = (Pa.h_2) ((Function0) this.sourceState.getValue()).invoke();
		this.titleState.setValue(pair.a);
		this.subtitleState.setValue(pair.b);
		return Unit.INSTANCE;
	}
}
