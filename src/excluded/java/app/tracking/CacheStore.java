/*
 * Shared static cache, launch counter and token lookup for the tracking code. get reads a string
 * from the in-memory cache, and put merges a map into it and also hands the map to ValueStore and
 * DeviceStore. startCounter raises a launch count in the "msgzpfc" preferences and schedules its
 * decrement 30 seconds later, and isBlocked compares that count with a configured limit. getToken
 * returns a stored token or derives one from the zid string and caches it.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.mshield.ac.F_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;

import app.captions.Pipeline;
import app.device.DeviceStore;
import app.logging.LogConfig;
import app.prefs.OfflineTimerHolder;
import app.prefs.PrefsWrapper;
import app.report.ReportCallback;
import app.sync.SyncTask;
import app.ui.support.CommonUtils;
import app.util5.DeviceUtils;
import app.values.ValueStore;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CacheStore {
   /**
    * Lookups and merges lock on this map; get checks size() before locking, so an empty cache
    * returns "" without taking the lock.
    */
   public static final HashMap cache = new HashMap();
   public static volatile boolean ready = false;

   public static String get(String name) {
      // Any Throwable, including a ClassCastException from a non-String value, falls through to
      // the empty-string return.
      try {
         HashMap map = CacheStore.cache;
         if (map.size() > 0) {
            synchronized (map) {
               if (map.containsKey(name)) {
                  return (String) map.get(name);
               }
            }
         }
      } catch (Throwable e) {
         int level = LogConfig.level;
      }

      return "";
   }

   public static void put(Context context, HashMap map) {
      try {
         // An empty map is ignored, so neither the cache nor the two stores are touched.
         if (map.size() != 0) {
            synchronized (CacheStore.cache) {
               for (String key : (Set<String>) map.keySet()) {
                  CacheStore.cache.put(key, map.get(key));
               }

               ValueStore.save(map);
               DeviceStore.getInstance(context).getClass();
               DeviceStore.saveMap(map);
            }
         }
      } catch (Throwable e) {
         int level = LogConfig.level;
      }
   }

   public static boolean isBlocked(Context context) {
      SharedPreferences preferences = null;
      try {
         // If fetching the preferences throws, preferences stays null, and the getInt below then
         // throws; the outer catch turns that into true.
         preferences = OfflineTimerHolder.getInstance(context).getPreferences("msgzpfc");
         preferences.edit();
      } catch (Throwable e) {
         int level = LogConfig.level;
      }

      try {
         if (preferences.getInt("cloud_sw", 0) != 1) {
            return false;
         }

         // With the limit key missing it defaults to 3, so counts 0, 1 and 2 return true, and a
         // count of 3 or more falls through to the report and returns false.
         if (preferences.getInt("wm_in_cco4.2.2", 0) < preferences.getInt("wm_in_ma_cco", 3)) {
            return true;
         }

         DeviceStore.getInstance(context).getClass();

         // The launch count reached the limit: report it.
         try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("0", 5);
            jsonArray.put(jsonObject);
            DeviceUtils.uploadModules(DeviceStore.appContext, new ReportCallback(16), jsonArray, "1001133");
         } catch (Throwable e) {
            int level = LogConfig.level;
         }

         return false;
      } catch (Throwable e) {
         int level = LogConfig.level;
         return true;
      }
   }

   public static String getToken(Context context) {
      try {
         OfflineTimerHolder provider = OfflineTimerHolder.getInstance(context);
         // Checked in order: xytk, then the derived and cached xytk_m, and only then derived
         // afresh from the zid.
         String token = ((PrefsWrapper) provider.prefs).getString("xytk", "");
         if (!TextUtils.isEmpty(token)) {
            return token;
         } else {
            token = ((PrefsWrapper) provider.prefs).getString("xytk_m", "");
            if (!TextUtils.isEmpty(token)) {
               return token;
            } else {
               String zidString = CommonUtils.getOrCreateZid(context);
               if (!TextUtils.isEmpty(zidString)) {
                  String[] split = zidString.split("\\|");
                  // The zid must split on "|" into exactly two non-empty parts; any other shape is
                  // returned as is.
                  if (split != null && split.length == 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                     byte[] resultBytes = F_2.getInstance().re(split[1].getBytes(), split[0].getBytes());
                     if (resultBytes == null) {
                        return "74FFB5E615AA72E0B057EE43E3D5A23A8BA34AAC1672FC9B56A7106C57BA03";
                     }

                     String hexResult = "";

                     // Each byte becomes two uppercase hex digits. For example, byte -1 masks to
                     // 255 and gives "FF", and byte 10 gives "a", which is padded to "0A".
                     for (int j = 0; j < resultBytes.length; ++j) {
                        String hex = Integer.toHexString(resultBytes[j] & 255);
                        if (hex.length() == 1) {
                           hex = "0" + hex;
                        }

                        hexResult = hexResult + hex.toUpperCase(Locale.US);
                     }

                     // The first zid part followed by the hex is saved under xytk_m, so the next
                     // call returns it at the second check.
                     token = split[0] + hexResult;
                     SharedPreferences.Editor editor = (SharedPreferences.Editor) provider.editor;
                     editor.putString("xytk_m", token);
                     editor.apply();
                     return token;
                  } else {
                     return zidString;
                  }
               }
            }
         }
      } catch (Throwable e) {
         int level = LogConfig.level;
      }

      // Reached when anything throws, or when the zid string is empty.
      return "74FFB5E615AA72E0B057EE43E3D5A23A8BA34AAC1672FC9B56A7106C57BA03";
   }

   public static void startCounter(Context context) {
      Pipeline preferencesWrapper = new Pipeline();

      try {
         SharedPreferences preferences = OfflineTimerHolder.getInstance(context).getPreferences("msgzpfc");
         preferencesWrapper.preferences = preferences;
         preferencesWrapper.editor = preferences.edit();
      } catch (Throwable e) {
         int level = LogConfig.level;
         return;
      }

      int startTimes = ((SharedPreferences) preferencesWrapper.preferences).getInt("wm_in_cco4.2.2", 0) + 1;
      SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesWrapper.editor;
      editor.putInt("wm_in_cco4.2.2", startTimes);
      // commit writes synchronously, so the raised count is stored before the sync thread and the
      // timer start.
      editor.commit();
      DeviceStore deviceStore = DeviceStore.getInstance(context);
      synchronized (deviceStore) {
         new Thread(new SyncTask(1, deviceStore)).start();
      }
      // Takes the launch back off the counter after 30 seconds.
      (new Timer()).schedule(new CountDecrementTask(preferencesWrapper), 30000L);
   }
}
