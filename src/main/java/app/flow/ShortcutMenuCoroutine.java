/*
 * Coroutine block run from MainActivity. i creates a fresh copy through j and runs m once. m
 * builds a WorkManager Data with an icon resource id and a localized title, then passes it to
 * TrackScheduleKt.scheduleTrackWork.
 */
package app.flow;

import android.content.Context;

import androidx.work.Data;
import app.track.locate.TrackScheduleKt;
import com.iq.zujimap.ui.act.MainActivity;

import java.util.LinkedHashMap;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import n4.f_2;
import pb.x_2;

// 以图标与标题组装数据，处理后交给 TrackScheduleKt 调度。
public final class ShortcutMenuCoroutine extends i_2 implements d_2 {

  public final MainActivity activity;

  public ShortcutMenuCoroutine(MainActivity activity, c_2 completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object i(Object p1, Object p2) {
    x_2 scope = (x_2) p1;
    ShortcutMenuCoroutine coroutine = (ShortcutMenuCoroutine) j((c_2) p2, scope);
    p_2 unit = p_2.a;
    coroutine.m(unit);
    return unit;
  }

  @Override
  public final c_2 j(c_2 completion, Object value) {
    return new ShortcutMenuCoroutine(activity, completion);
  }

  @Override
  public final Object m(Object result) {
    f_2.G(result);
    // LinkedHashMap keeps insertion order, so "icon" comes before "title" when the map is copied
    // into Data.
    LinkedHashMap map = new LinkedHashMap();
    // The value is boxed as an Integer so it fits the shared map; Data accepts Integer and String
    // values.
    map.put("icon", Integer.valueOf(2131231022));
    Context context = activity;
    // getString resolves the title at run time in the activity's current configuration, so the
    // text follows the device language.
    map.put("title", context.getString(2131951654));
    Data inputData = new Data(map);
    Data.toByteArrayInternalV1(inputData);
    TrackScheduleKt.scheduleTrackWork(inputData);
    return p_2.a;
  }
}
