/*
 * Coroutine block with no captured state. i creates a fresh copy through j and runs m once, which
 * calls OssUrlSigner.configure.
 */
package app.flow;

import app.media.OssUrlSigner;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import app.captions.f_2;
import pb.x_2;

// 在协程中执行一次 OssUrlSigner 的初始化。
public final class WarmUpCoroutine extends i_2 implements d_2 {

  @Override
  public final Object i(Object p1, Object p2) {
    x_2 scope = (x_2) p1;
    WarmUpCoroutine coroutine = (WarmUpCoroutine) j((c_2) p2, scope);
    p_2 unit = p_2.a;
    coroutine.m(unit);
    return unit;
  }

  @Override
  public final c_2 j(c_2 completion, Object value) {
    // Arity 2 matches the scope and completion arguments that i takes.
    return new WarmUpCoroutine(2, completion);
  }

  @Override
  public final Object m(Object result) {
    f_2.G(result);
    OssUrlSigner.configure();
    return p_2.a;
  }

  public WarmUpCoroutine(int arity, c_2 completion) {
    super(arity, completion);
  }
}
