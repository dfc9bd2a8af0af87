/*
 * Continuation for the suspending MainActivity.initMapSdks: it holds the activity, the last
 * resumed result and a state label, and each resume re-enters that method with this object.
 */
package app.flow;

import com.iq.zujimap.ui.act.MainActivity;

import Va.c_2;

// MainActivity.initMapSdks 挂起后的续体：写回结果并重新进入该方法。
public final class ActivityResumeContinuation extends c_2 {

  public Object result;
  public int label;
  public final MainActivity activity;

  public ActivityResumeContinuation(MainActivity activity, c_2 completion) {
    super(completion);
    this.activity = activity;
  }

  @Override
  public final Object m(Object result) {
    this.result = result;
    // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. label 1
    // becomes 0x80000001, so the stored state number survives the re-entry.
    label |= Integer.MIN_VALUE;
    return MainActivity.initMapSdks(activity, this);
  }
}
