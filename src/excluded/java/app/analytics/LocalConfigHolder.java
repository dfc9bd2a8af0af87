/*
 * Builds one EventDispatcher at class load and seeds its config from a JSON string kept in default
 * preferences before calling reload. Failures inside the try blocks are swallowed, so the
 * dispatcher is still published when the saved JSON is absent or invalid.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import org.json.JSONObject;

import app.shell.EventDispatcher;

public abstract class LocalConfigHolder {
  public static final EventDispatcher localConfig;

  static {
    EventDispatcher eventDispatcher = new EventDispatcher(10);
    eventDispatcher.config = null;
    try {
      Context context = EventDispatcher.context;
      try {
        String saved = PreferenceWrapper.getDefault(context).getString("fs_lc_tl_uapp", null);
        // An empty or missing saved value leaves config null and skips parsing.
        if (!TextUtils.isEmpty(saved)) {
          eventDispatcher.config = new JSONObject(saved);
        }
        eventDispatcher.reload();
      } catch (Exception ignored) {
      }
    } catch (Throwable ignored) {
    }
    localConfig = eventDispatcher;
  }
}
