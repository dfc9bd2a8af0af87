/*
 * A coroutine body that sets the dim amount of the dialog window hosting a view to zero. invoke
 * uses j to build a fresh copy bound to the given continuation, runs that copy's invokeSuspend
 * once with Unit and returns Unit. invokeSuspend checks only the view's direct parent. It acts
 * only when that parent is a DialogWindowProvider whose window is non-null; in any other case
 * nothing changes.
 */
package app.motion;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DimBackgroundSuspend extends SuspendLambda implements Function2 {
	public final View hostView;
	
	public DimBackgroundSuspend(View view, Continuation continuation) {
		super(2, continuation);
		hostView = view;
		
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		CoroutineScope scope1 = (CoroutineScope) scope;
		DimBackgroundSuspend created = (DimBackgroundSuspend) j(stubs.bind.Co.cont2(continuation), scope1);
		Unit xx = Unit.INSTANCE;
		created.invokeSuspend(xx);
		return xx;
	}
	
	@Override
	public final Continuation j(Continuation continuation, Object scope) {
		return new DimBackgroundSuspend(hostView, continuation);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		androidx.compose.ui.window.DialogWindowProvider dialogHost;
		Window window;
		n4.f_2.G(result);
		ViewParent parent = hostView.getParent();
		if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
			dialogHost = (androidx.compose.ui.window.DialogWindowProvider) parent;
		} else {
			dialogHost = null;
		}
		Unit object = Unit.INSTANCE;
		if (dialogHost != null && (window = dialogHost.getWindow()) != null) {
			window.setDimAmount(0.0f);
		}
		return object;
	}
}
