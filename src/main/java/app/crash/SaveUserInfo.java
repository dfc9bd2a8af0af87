/*
 * Suspend block that takes a UserBean. When a user is logged in and the bean has a positive id, it
 * stores the bean under user_info and the id under user.id.key in ConfigManager. It then pushes
 * the id into UserSession.userIdFlow. invoke makes a fresh copy through create for each call and
 * runs it at once, so user belongs to that copy.
 */
package app.crash;

import com.iq.zujimap.bean.UserBean;

import app.media.ConfigManager;
import app.media.UserSession;

import kotlin.ResultKt;

import kotlin.Unit;

import Ta.Resumable;

import Va.SuspendBlock;

import eb.TwoArgFunction;

import sb.Flow2;
import sb.FlowBuilder;

public final class SaveUserInfo extends SuspendBlock implements TwoArgFunction {

  @Override
  public final Object invoke(Object o, Object continuation) {
    return ((SaveUserInfo) create((Resumable) continuation, (UserBean) o)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Resumable create(Resumable continuation, Object o) {
    SaveUserInfo userInfo = new SaveUserInfo(2, continuation);
    userInfo.user = o;
    return userInfo;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    ResultKt.throwOnFailure(object);
    UserBean user = (UserBean) this.user;
    // A logged-out session, or an id of zero or below, skips all three writes.
    if (UserSession.isLoggedIn() && user.id > 0L) {
      ConfigManager.getInstance().put("user_info", user);
      long key = user.id;
      ConfigManager.getInstance().putLong(key, "user.id.key");
      Flow2 userIdFlow = FlowBuilder.of(UserSession.userIdFlow);
      Long valueOf = key;
      userIdFlow.updateState(null, valueOf);
    }
    return Unit.INSTANCE;
  }

  public SaveUserInfo(int i, Resumable continuation) {
    super(i, continuation);
  }

  public Object user;
}
