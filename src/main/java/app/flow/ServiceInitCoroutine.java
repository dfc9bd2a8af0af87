/*
 * Coroutine block with no captured state that sets MotionRepoHolder.motionRemote. i makes a fresh
 * copy through j and runs m once. m asks the shared ApiFactory client for a MotionRemote
 * implementation.
 */
package app.flow;

import app.auth2.ApiFactory;
import app.motion.MotionRemote;
import app.motion.MotionRepoHolder;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import app.captions.f_2;
import pb.x_2;

// 在协程中创建 MotionRemote 服务实例并保存到 MotionRepoHolder。
public final class ServiceInitCoroutine extends i_2 implements d_2 {

  @Override
  public final Object i(Object p1, Object p2) {
    x_2 scope = (x_2) p1;
    ServiceInitCoroutine coroutine = (ServiceInitCoroutine) j((c_2) p2, scope);
    p_2 unit = p_2.a;
    coroutine.m(unit);
    return unit;
  }

  @Override
  public final c_2 j(c_2 completion, Object value) {
    // Arity 2 matches the two arguments, the scope and the completion, that i receives.
    return new ServiceInitCoroutine(2, completion);
  }

  @Override
  public final Object m(Object result) {
    f_2.G(result);
    ApiFactory apiFactory = ApiFactory.INSTANCE;
    // The result goes into a static field, so each run replaces any earlier instance for all later
    // readers.
    MotionRepoHolder.motionRemote = ApiFactory.client.create(MotionRemote.class);
    return p_2.a;
  }

  public ServiceInitCoroutine(int arity, c_2 completion) {
    super(arity, completion);
  }
}
