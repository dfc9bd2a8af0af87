/*
 * Coroutine block run from MainActivity. i builds a fresh copy bound to the given completion
 * through j and then runs that copy's body m once with the unit value. m reads the activity and
 * the static login state, and may open the phone login prompt.
 */
package app.flow;

import android.app.Activity;

import app.login.ui.PhoneAuthHelper;
import app.media.UserSession;
import com.iq.zujimap.ui.act.MainActivity;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import n4.f_2;
import pb.x_2;

// 页面未结束且用户未登录时，交给 PhoneAuthHelper 处理登录。
public final class ActivityDismissCoroutine extends i_2 implements d_2 {

  public final MainActivity activity;

  public ActivityDismissCoroutine(MainActivity activity, c_2 completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object i(Object p1, Object p2) {
    x_2 scope = (x_2) p1;
    // The scope passed to j is not stored; only the completion and the captured activity reach the
    // new instance.
    ActivityDismissCoroutine coroutine = (ActivityDismissCoroutine) j((c_2) p2, scope);
    p_2 unit = p_2.a;
    coroutine.m(unit);
    return unit;
  }

  @Override
  public final c_2 j(c_2 completion, Object value) {
    return new ActivityDismissCoroutine(activity, completion);
  }

  @Override
  public final Object m(Object result) {
    f_2.G(result);
    Activity activity = this.activity;
    // Either condition alone returns early, e.g. a logged-in user on a live activity gets no
    // prompt, and neither does a closing activity with no session.
    if (activity.isFinishing() || UserSession.isLoggedIn()) {
      return p_2.a;
    }
    PhoneAuthHelper.instanceProvider.show(activity);
    return p_2.a;
  }
}
