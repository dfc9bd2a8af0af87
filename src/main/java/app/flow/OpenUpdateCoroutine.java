/*
 * Coroutine block that opens UpdateActivity from MainActivity with the captured UpdateInfoBean. i
 * creates a fresh copy through j, carrying the activity and bean over, and runs m once with the
 * unit value. m builds the intent and starts the activity.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;

import com.iq.zujimap.bean.UpdateInfoBean;
import com.iq.zujimap.ui.act.MainActivity;
import com.iq.zujimap.ui.act.UpdateActivity;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import app.captions.f_2;
import pb.x_2;

// 打开更新页面，并把更新信息作为 "bean" 传入。
public final class OpenUpdateCoroutine extends i_2 implements d_2 {

  public final MainActivity activity;
  public final UpdateInfoBean bean;

  public OpenUpdateCoroutine(MainActivity activity, UpdateInfoBean bean, c_2 completion) {
    super(2, completion);
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public final Object i(Object p1, Object p2) {
    x_2 scope = (x_2) p1;
    OpenUpdateCoroutine coroutine = (OpenUpdateCoroutine) j((c_2) p2, scope);
    p_2 unit = p_2.a;
    coroutine.m(unit);
    return unit;
  }

  @Override
  public final c_2 j(c_2 completion, Object value) {
    return new OpenUpdateCoroutine(activity, bean, completion);
  }

  @Override
  public final Object m(Object result) {
    f_2.G(result);
    Context context = this.activity;
    // putExtra only accepts the bean as a Parcelable or Serializable, and UpdateActivity must read
    // it back under the same "bean" key.
    Intent putExtra = new Intent(context, UpdateActivity.class).putExtra("bean", bean);
    // The call is made on an Activity context, so the intent needs no FLAG_ACTIVITY_NEW_TASK.
    context.startActivity(putExtra);
    return p_2.a;
  }
}
