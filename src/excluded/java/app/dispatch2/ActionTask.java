/*
 * Runs one small deferred action per instance, chosen by the integer kind, against two untyped
 * objects (target and payload), so one Runnable class can be posted to handlers, executors, views
 * and worker pools. Each constructor fixes the kind and the pair of objects, and run() casts them
 * to the types that kind expects, so a pair of the wrong types fails with ClassCastException only
 * when the task runs. Many kinds forward a value to a callback or listener. The larger ones obtain
 * and cache a key pair before registering the device (6), build and show a styled toast (7), set
 * up an EGL context, crop and texture before starting a recording (18), and drain a worker queue
 * (22), which is the only path that replaces payload after construction.
 */
package app.dispatch2;

import shared.RenderContext;
import shared.ToastRequest;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.display.VirtualDisplay;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.xclient.gdid.jni.Native;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.iq.zujimap.service.RecorderService;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.J_2;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.umeng.analytics.pro.bf;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import session.PendingEntry;
import session.Session;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONObject;

import coroutine.CoroutineHelpers;
import coroutine.DispatcherRegistry;
import coroutine.Job2;
import coroutine.Listener;
import coroutine.Message2;
import coroutine.Ref;

import font.FontCallback;
import function.Callback;
import ui.platform.PlatformDelegate;
import map.gesture.MapPresenter;
import map.gesture.MapState;
import map.gesture.MapView;
import map.gesture.MapViewHost;
import map.gesture.MapProjection;
import map.gesture.Projection2;
import map.gesture.SnapshotRequest;
import app.result.FileNameResolver;
import app.ui4.CallbackHolder;
import app.ui4.AltitudeCalculator;
import app.ui4.AppUtils;
import runtime.AppContextHolder;
import runtime.ImageSink;
import runtime.LogConfig;
import app.coroutine2.LockedTask;
import app.coroutine2.EglWindowSurface;
import app.util2.ToastManager;
import app.util2.SystemToast;
import app.util2.CompatToast;
import app.util2.WindowToast;
import app.util2.ToastInfo;
import toast.ToastBase;
import egl.EglCore;
import records.ServiceRecord;
import app.recorder.StartRecordingContinuation;
import app.stats.DeviceStateReceiver;
import info.DeviceInfo;
import shield.ShieldClient;
import device.MapViewHolder;
import store.EntryStore;
import store.StoreEntry;
import store.PrefsHelper;
import sessions.SessionManager;
import app.captions.ConstraintTask;
import app.captions.Pipeline;
import app.captions.HomeComposables;
import app.constraints.JobFactory;
import worker.WorkerPool;
import worker.WorkerPoolHelper;
import worker.MainDispatcher;
import scheduling.BackgroundScheduler;
import share.QueuedAuthListener;
import share.FlaggedAuthListener;
import share.ShareListeners;
import events.Observer;
import apk.CursorUtil;
import crypto.CryptoUtil;
import bridge.Bridge;
import app.prefs.Preferences;
import channel.Channel;
import storage.OfflineTimerHolder;
import storage.PrefsWrapper;
import app.ui.support.ShieldManager;
import app.ui.support.CommonUtils;
import registry.DeviceStore;
import bus.EventBus;
import app.tracking.CacheStore;
import util.thread.ThreadLocalHolder;
import app.bridge2.Logger2;
import scheduler.Scheduler;
import app.text.ObjectHolder;
import values.ValueStore;
import viewsupport.ViewCompatHelper;
import drag.DragHelper;
import videocrop.VideoCropRenderer;
import gl.CropParams;
import gl.GlUtil;
import filter.Filter;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch of run(). The value is fixed at construction, and any value outside 0 to
     * 24 falls through to the share-listener default branch.
     */
    public final int kind;
    /**
     * Object that the chosen kind acts on, such as a presenter, a renderer, a queue owner or a key
     * map. Its expected type depends entirely on kind.
     */
    public final Object target;
    /**
     * Argument for the chosen kind. It is not final because drainQueue overwrites it with each
     * runnable it takes from the pool, so one task object can carry a whole batch.
     */
    public Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the same three values as the primary constructor but stores the second argument as
     * payload and the third as target. Callers must pass them in that swapped order for run() to
     * cast them correctly.
     */
    public ActionTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }

    /**
     * Builds a kind-14 task in which the list is the payload and the entry is the target. The
     * session argument is not stored, so run() reaches the entry's owner only through the entry
     * itself.
     */
    public ActionTask(Session session, ArrayList arrayList, PendingEntry pendingEntry) {
        this.kind = 14;
        this.payload = arrayList;
        this.target = pendingEntry;
    }

    /**
     * Builds a kind-21 task that keeps re-posting itself on the child view while the behavior's
     * drag helper reports a drag in progress.
     */
    public ActionTask(SwipeDismissBehavior swipeDismissBehavior, View child, boolean flag) {
        this.kind = 21;
        this.target = swipeDismissBehavior;
        this.payload = child;
    }

    /**
     * Turns a stored entry, keyed by the payload string, into a scheduled job on the session
     * manager held in target. It does nothing when the key is absent or when the entry's task is
     * not valid.
     */
    private final void cacheEntry() {
        EntryStore store = ((SessionManager) this.target).session.store;
        String key = (String) this.payload;
        ConstraintTask find;
        // The store lock covers only the lookup. It is released before the manager lock is taken,
        // so the two locks are never held at the same time.
        synchronized (store.lock) {
            StoreEntry entry = store.find(key);
            if (entry != null) {
                find = entry.task;
            } else {
                find = null;
            }
        }
        // An entry can exist with a null task, so both the missing and the invalid case stop here
        // before anything is registered.
        if (find == null || !find.isValid()) {
            return;
        }
        SessionManager sessionManager2 = (SessionManager) this.target;
        synchronized (sessionManager2.lock) {
            // The task and its job go into two maps under the same key from
            // FileNameResolver.keyOf. An existing entry with that key is replaced in both maps,
            // which keeps them paired.
            sessionManager2.pending.put(FileNameResolver.keyOf(find), find);
            Job2 create = JobFactory.create(sessionManager2.context, find, (Ref) sessionManager2.scope.value, sessionManager2);
            sessionManager2.jobs.put(FileNameResolver.keyOf(find), create);
        }
    }

    /**
     * Runs the payload runnable, then keeps pulling runnables from the WorkerPool in target and
     * running them on this same thread until takeNext returns null. On each new runnable, payload
     * is overwritten so that a rescheduled task resumes with the right work.
     */
    private final void drainQueue() {
        try {
            // Counts only the runnables taken from the pool, not the initial payload. The counter
            // is never reset, so once it reaches 16 the yield check runs after every later task.
            int count = 0;
            while (true) {
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    // A failing runnable is reported and the loop continues, so one bad task does
                    // not stop the rest of the queue.
                    CoroutineHelpers.handleException(LogConfig.TAG, th);
                }
                // A null result is the only normal way out of the loop. The pool's active count is
                // not decremented on this path here.
                Runnable runnable = ((WorkerPool) this.target).takeNext();
                if (runnable == null) {
                    return;
                }
                // Storing the next runnable before the yield check matters: if the task is
                // rescheduled, its next run starts with this runnable, not the one already
                // executed.
                this.payload = runnable;
                count++;
                // Hands the remaining work back to the executor after a batch of 16 tasks
                if (count >= 16) {
                    WorkerPool workerPool = (WorkerPool) this.target;
                    // Yielding depends on the pool's executor. When shouldYield is false, draining
                    // continues on this thread past 16 tasks.
                    if (WorkerPoolHelper.shouldYield(workerPool.executor, workerPool)) {
                        WorkerPool workerPool2 = (WorkerPool) this.target;
                        // Re-submits this same task object to the executor and leaves the loop, so
                        // the pulled runnable in payload runs on the next turn.
                        WorkerPoolHelper.reschedule(workerPool2.executor, workerPool2, this);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // Reached only if something outside the per-task catch throws. The active count is
            // lowered under the pool lock before rethrowing so the pool does not keep counting a
            // worker that has died.
            WorkerPool workerPool3 = (WorkerPool) this.target;
            synchronized (workerPool3.lock) {
                WorkerPool.activeCountUpdater.decrementAndGet(workerPool3);
            }
            throw th;
        }
    }

    /**
     * Runs the target runnable and then releases the LockedTask held in payload under that task's
     * lock. Because the release sits in finally, it happens even when the runnable throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            LockedTask lockedTask = (LockedTask) this.payload;
            synchronized (lockedTask.lock) {
                lockedTask.release();
            }
        }
    }

    @Override
    public final void run() {
        // The payload is read once here. Every branch except drainQueue uses this snapshot.
        Object obj = this.payload;
        switch (this.kind) {
            // Kind 0 removes the payload view from the target manager.
            case 0:
                ((MotionManager) this.target).removeView((View) obj);
                return;
            // Kind 1 takes the callback held by the PlatformDelegate payload and hands it the
            // target typeface. A delegate with no callback makes this a no-op.
            case 1: {
                FontCallback fontCallback = (FontCallback) ((PlatformDelegate) obj).target;
                if (fontCallback != null) {
                    fontCallback.onFontReady((Typeface) this.target);
                }
                return;
            }
            // Kind 2 passes the target as the value to the payload callback.
            case 2:
                ((Callback) obj).accept(this.target);
                return;
            // Kind 3 converts the centre of the presenter's host view, shifted by the state's
            // bounds origin, into a map point and passes its E6 coordinates to MapController. It
            // then clears the host's animating flag whether or not a point was found.
            case 3: {
                MapState mapState = (MapState) obj;
                MapPresenter mapPresenter = (MapPresenter) this.target;
                GeoPoint geoPoint;
                // Both the map view and its projection must exist. Otherwise no point is computed
                // and only the animating flag is cleared.
                if (mapPresenter.host.getMapView() != null && ((MapView) mapPresenter.host.getMapView()).getProjection() != null) {
                    Projection2 projection = ((MapView) (MapViewHost) mapPresenter.host.viewHostRef.get()).getProjection();
                    int left = mapState.bounds.left;
                    // Example: a host that is 1080 by 1920 pixels with bounds at left 0 and top
                    // 100 gives x = 540 + 0 = 540 and y = 960 + 100 = 1060. Integer division
                    // rounds the half-size down for odd widths and heights.
                    int x = mapPresenter.host.getWidth() / 2 + left;
                    int top = mapState.bounds.top;
                    int y = mapPresenter.host.getHeight() / 2 + top;
                    geoPoint = ((MapProjection) projection).fromPixels(x, y);
                } else {
                    geoPoint = null;
                }
                if (geoPoint != null) {
                    // The E6 integer coordinates are widened to float for the MapController call,
                    // which loses precision for large values.
                    float longitudeE6 = (float) geoPoint.getLongitudeE6();
                    float latitudeE6 = (float) geoPoint.getLatitudeE6();
                    MapController.CleanAfterDBClick(mapPresenter.host.mapId, longitudeE6, latitudeE6);
                }
                // Reset unconditionally, so a missing map view still ends the animating state.
                mapPresenter.host.animating = false;
                return;
            }
            // Kind 4 delivers the payload bitmap to the image sink found through the request's
            // callback holder and its owner's snapshot state.
            case 4: {
                CallbackHolder holder = ((SnapshotRequest) this.target).holder;
                Bitmap bitmap = (Bitmap) obj;
                ((ImageSink) ((SnapshotOwner) holder.owner).snapshotState.sink).deliver(bitmap);
                return;
            }
            // Kind 5 reports the target throwable, wrapped by HomeComposables.wrapFailure, as an
            // error to the payload observer.
            case 5:
                AppContextHolder.observe((Observer) obj).onError(HomeComposables.wrapFailure((Throwable) this.target));
                return;
            // Kind 6 uses the payload Context and the target HashMap (which may be null). It makes
            // sure a key pair is cached, fetching it from the server if needed, and then
            // initialises the shield manager and registers the device with the map's values. Any
            // failure in fetching the keys ends the task before the shield manager is initialised.
            case 6: {
                int defaultValue = ThreadLocalHolder.DEFAULT_VALUE;
                TextUtils.isEmpty(((Native) MapViewHolder.getInstance((Context) obj).handle).a());
                Context context2 = (Context) obj;
                // A new ShieldClient is assigned on every run of this kind, even when DeviceInfo
                // is already initialised.
                DeviceInfo.shieldClient = new ShieldClient();
                // The initialised flag is set before the rest of the setup runs, so a later run
                // skips this block even if Preferences.init threw the first time.
                boolean initialized = DeviceInfo.initialized;
                if (!initialized) {
                    try {
                        DeviceInfo.initialized = true;
                        DeviceInfo.appContext = context2.getApplicationContext();
                        try {
                            AltitudeCalculator.configName = "leroadmshieldcfg";
                            AltitudeCalculator.configKey = "p_s_p_c";
                        } catch (Throwable unused) {
                        }
                        Preferences.init();
                    } catch (Throwable unused) {
                    }
                }
                // This channel id is overwritten with the first loaded key further down whenever
                // two keys are loaded.
                Channel.channelId = "985050001";
                Context context3 = (Context) obj;
                String[] strArr;
                // Keys already held in PrefsHelper's static fields take priority over the stored
                // copy. Both must be non-empty to be used.
                if (!TextUtils.isEmpty(PrefsHelper.accessKey) && !TextUtils.isEmpty(PrefsHelper.secretKey)) {
                    strArr = new String[]{PrefsHelper.accessKey, PrefsHelper.secretKey};
                } else {
                    // The stored copy is a single string of the form access-secret. An empty
                    // default means nothing has been saved yet.
                    String string2 = ((PrefsWrapper) OfflineTimerHolder.getInstance(context3).prefs).getString("svi_n_wm", "");
                    if (!TextUtils.isEmpty(string2)) {
                        String[] split = string2.split("-");
                        // Only a split into exactly two parts is cached into PrefsHelper. Example:
                        // "a-b" yields {"a","b"}. A string with three parts yields a two-element
                        // array of nulls, which fails the check below and triggers a new request.
                        if (split == null || split.length != 2) {
                            split = new String[2];
                        } else {
                            PrefsHelper.accessKey = split[0];
                            PrefsHelper.secretKey = split[1];
                        }
                        strArr = split;
                    } else {
                        strArr = new String[0];
                    }
                }
                // Without cached keys, new ones are requested; the task stops unless that succeeds
                if (strArr.length != 2 || TextUtils.isEmpty(strArr[0]) || TextUtils.isEmpty(strArr[1])) {
                    // Builds a JSON request holding the package name and a signature, posts it to
                    // the server, and accepts the reply only if it has code 200 and non-empty ak
                    // and sk values. Every other outcome, including any exception, returns from
                    // run().
                    try {
                        JSONObject jSONObject = new JSONObject();
                        String packageName = context3.getPackageName();
                        jSONObject.put("pkg", packageName);
                        PackageInfo packageInfo;
                        try {
                            // Failure to read the package info is not fatal. The request is then
                            // sent with empty sign and app fields.
                            packageInfo = context3.getPackageManager().getPackageInfo(packageName, 64);
                        } catch (Throwable unused2) {
                            int i7 = ThreadLocalHolder.DEFAULT_VALUE;
                            packageInfo = null;
                        }
                        if (packageInfo != null) {
                            // A key read from the installed APK at sourceDir is preferred. The
                            // package's first signing certificate is parsed only when that read
                            // returns null.
                            Key readSignature = CursorUtil.readSignature(packageInfo.applicationInfo.sourceDir);
                            if (readSignature == null) {
                                Signature[] signatureArr = packageInfo.signatures;
                                if (signatureArr != null && signatureArr.length > 0) {
                                    Signature signature = signatureArr[0];
                                    if (signature != null) {
                                        ByteArrayInputStream byteArrayInputStream = null;
                                        try {
                                            // Parses the first signature bytes as an X.509
                                            // certificate and keeps its public key. Any parse
                                            // failure leaves the key null, which sends an empty
                                            // sign field.
                                            CertificateFactory instance = CertificateFactory.getInstance("X.509");
                                            byte[] byteArray = signature.toByteArray();
                                            byteArrayInputStream = new ByteArrayInputStream(byteArray);
                                            readSignature = instance.generateCertificate(byteArrayInputStream).getPublicKey();
                                        } catch (Throwable unused3) {
                                            int i8 = ThreadLocalHolder.DEFAULT_VALUE;
                                            readSignature = null;
                                        } finally {
                                            // The stream is closed in finally so it is released on
                                            // both the success and failure paths; a close error is
                                            // ignored.
                                            if (byteArrayInputStream != null) {
                                                try {
                                                    byteArrayInputStream.close();
                                                } catch (IOException ignored) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // When the key is present but getEncoded returns null, no sign field
                            // is added at all, unlike the empty string written when the key itself
                            // is missing.
                            if (readSignature != null) {
                                byte[] encoded = readSignature.getEncoded();
                                if (encoded != null) {
                                    // The raw encoded key is saved before it is encoded for the
                                    // request, so the stored copy does not depend on the JSON step
                                    // succeeding.
                                    PrefsHelper.saveSignature(context3, encoded);
                                    // Base64 output can contain line breaks. Both CR and LF are
                                    // stripped before sanitizing so that the JSON field holds one
                                    // unbroken string.
                                    jSONObject.put("sign", AppContextHolder.sanitize(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", "")));
                                }
                            } else {
                                jSONObject.put("sign", "");
                            }
                            jSONObject.put("app", packageName);
                        } else {
                            jSONObject.put("sign", "");
                            jSONObject.put("app", "");
                        }
                        String jSONObject2 = jSONObject.toString();
                        // The endpoint is the configured server URL with the fixed path appended.
                        // The two boolean flags are passed through to CryptoUtil.post unchanged.
                        String response = CryptoUtil.post(context3, PrefsHelper.getServerUrl().concat("p/1/auh"), jSONObject2, true, false);
                        int i9 = ThreadLocalHolder.DEFAULT_VALUE;
                        JSONObject jSONObject3 = new JSONObject(response);
                        // An empty JSON object or any code other than 200 ends the task. optInt
                        // returns 0 when the code is missing, which also fails this check.
                        if (jSONObject3.length() > 0 && jSONObject3.optInt("code") == 200) {
                            String optString = jSONObject3.optString("ak");
                            String optString2 = jSONObject3.optString("sk");
                            if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2)) {
                                // Both in-memory fields and the persisted access-secret string are
                                // updated together. commit() writes synchronously, so the copy is
                                // on disk before the task continues.
                                PrefsHelper.accessKey = optString;
                                PrefsHelper.secretKey = optString2;
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) OfflineTimerHolder.getInstance(context3).editor;
                                editor.putString("svi_n_wm", optString + "-" + optString2);
                                editor.commit();
                            } else {
                                // A successful reply that lacks either key is treated like a
                                // failure, and nothing is cached.
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable unused4) {
                        // Any exception during the request or parsing ends the task silently, and
                        // no keys are stored.
                        int i11 = ThreadLocalHolder.DEFAULT_VALUE;
                        return;
                    }
                }
                // Reached only when a usable key pair is cached, either from before or from the
                // request just made.
                ShieldManager.getInstance((Context) obj).init();
                // Registration proceeds only when loadKeys returns exactly two values, the first
                // used as the channel id and the second passed to DeviceStore.register.
                String[] loadKeys = PrefsHelper.loadKeys((Context) obj);
                if (loadKeys.length == 2) {
                    Context context4 = (Context) obj;
                    try {
                        // The receiver is stored in AppUtils.cache before registration. A
                        // registration failure is swallowed and does not stop the device
                        // registration below.
                        AppUtils.cache = new DeviceStateReceiver(2);
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.b.r.p");
                        context4.registerReceiver(AppUtils.cache, intentFilter);
                    } catch (Throwable unused5) {
                        int i12 = ThreadLocalHolder.DEFAULT_VALUE;
                    }
                    // The first loaded key replaces the fixed channel id assigned earlier and is
                    // also the id passed to DeviceStore.register.
                    String str2 = Channel.channelId = loadKeys[0];
                    String str3 = loadKeys[1];
                    Context context5 = (Context) obj;
                    // The target map supplies extra values. It is copied into ValueStore.map
                    // before registration and into CacheStore.entries after it; each copy is made
                    // under that map's own lock and is skipped when the map is null.
                    HashMap hashMap = (HashMap) this.target;
                    try {
                        // The cache store is initialised and a zid is obtained before any value
                        // maps are filled or the device is registered.
                        CacheStore.initialize(context5);
                        CommonUtils.getOrCreateZid(context5);
                        if (hashMap != null) {
                            HashMap hashMap2 = ValueStore.map;
                            synchronized (hashMap2) {
                                // Holding the map's monitor while calling putAll keeps other code
                                // that synchronizes on this map from seeing a half-copied state.
                                hashMap2.putAll(hashMap);
                            }
                        } else {
                            HashMap hashMap2 = ValueStore.map;
                        }
                        DeviceStore.getInstance(context5);
                        // Registers with the loaded id, the optional value map and the second key.
                        // The event posted right after uses DeviceStore.deviceId, so registration
                        // has to happen first.
                        DeviceStore.register(str2, hashMap, str3);
                        DeviceStore.getInstance(context5);
                        EventBus.subscribe(DeviceStore.deviceId).post(null);
                        // A failure while checking or starting the cache store is caught here, so
                        // the value copy into CacheStore.entries below still runs.
                        try {
                            CacheStore.isEnabled(context5);
                            int i13 = ThreadLocalHolder.DEFAULT_VALUE;
                            // The cache store is started only when isEnabled returns true for this
                            // context.
                            if (CacheStore.isEnabled(context5)) {
                                CacheStore.start(context5);
                            }
                        } catch (Throwable th) {
                            int i14 = ThreadLocalHolder.DEFAULT_VALUE;
                        }
                        if (hashMap != null) {
                            HashMap hashMap3 = CacheStore.entries;
                            synchronized (hashMap3) {
                                // Copies the same caller values into the cache store's map under
                                // its lock. A null map skips this step.
                                hashMap3.putAll(hashMap);
                            }
                        }
                    } catch (Throwable unused6) {
                        int i15 = ThreadLocalHolder.DEFAULT_VALUE;
                    }
                }
                return;
            }
            // Kind 7 cancels the toast shown earlier for the target ToastInfo, picks a toast type
            // for the current permissions and activity, optionally applies a custom centred text
            // view, and shows the payload request's text for its duration.
            case 7: {
                ToastRequest toastRequest = (ToastRequest) obj;
                ToastInfo toastInfo = (ToastInfo) this.target;
                // Only a weak reference to the previous toast is kept, so it may already have been
                // collected, in which case there is nothing to cancel.
                Reference toastRef = toastInfo.toastRef;
                ToastBase toastBase;
                // A ToastInfo that has never shown a toast has a null reference and skips the
                // cancel.
                if (toastRef != null) {
                    toastBase = (ToastBase) toastRef.get();
                } else {
                    toastBase = null;
                }
                if (toastBase != null) {
                    toastBase.cancel();
                }
                // The activity is used only when it is neither finishing nor destroyed; otherwise
                // the choice falls through to the context-based toasts.
                Activity currentActivity = ToastManager.getInstance().currentActivity;
                int sdkInt = Build.VERSION.SDK_INT;
                ToastBase toast;
                // Order of choice: a SystemToast on the stored context when overlays are allowed,
                // then a SystemToast on a live current activity, then a CompatToast below API 29
                // when notifications are disabled, and otherwise a WindowToast.
                if (Settings.canDrawOverlays(toastInfo.context)) {
                    toast = new SystemToast(toastInfo.context);
                } else if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                    toast = new SystemToast(currentActivity);
                } else if (sdkInt < 29 && !toastInfo.context.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                    toast = new CompatToast(toastInfo.context);
                } else {
                    // Reached on API 29 and above when neither an overlay nor a live activity is
                    // available, or on older APIs when notifications are enabled.
                    toast = new WindowToast(toastInfo.context);
                }
                // Styling is skipped only for non-SystemToast toasts on API 30 and above in an app
                // targeting API 30 or more, and only when the reflected compatibility check below
                // reports the change as enabled.
                boolean skipStyle = false;
                // SystemToast instances are always styled, regardless of API level.
                if (!(toast instanceof SystemToast) && sdkInt >= 30 && toastInfo.context.getApplicationInfo().targetSdkVersion >= 30) {
                    boolean z2;
                    if (sdkInt < 30) {
                        z2 = true;
                    } else {
                        try {
                            // Looks up CompatChanges.isChangeEnabled by reflection. The method is
                            // invoked with a null receiver, as a static call, with the fixed
                            // change id.
                            Method method = Class.forName("android.app.compat.CompatChanges").getMethod("isChangeEnabled", long.class);
                            method.setAccessible(true);
                            // Converting the result through String.valueOf and parseBoolean yields
                            // true only when the call returns a value whose text is "true".
                            z2 = Boolean.parseBoolean(String.valueOf(method.invoke(null, Long.valueOf(147798919L))));
                        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException unused7) {
                            // Any reflection failure counts as not enabled, so the custom view is
                            // applied.
                            z2 = false;
                        }
                    }
                    skipStyle = z2;
                }
                // Builds a centred TextView with padding, a rounded filled background and
                // elevation, all converted from fixed sizes with the context's display metrics,
                // and installs it as the toast's view.
                if (!skipStyle) {
                    Context styleContext = toastInfo.context;
                    // The view uses android.R.id.message so that setText on the toast can find
                    // this text view.
                    TextView textView = new TextView(styleContext);
                    textView.setId(android.R.id.message);
                    textView.setGravity(17);
                    textView.setTextColor(-285212673);
                    // The text size is converted to pixels first and then passed with a pixel
                    // unit, so the conversion is not applied twice.
                    textView.setTextSize(0, TypedValue.applyDimension(2, 14.0f, styleContext.getResources().getDisplayMetrics()));
                    // Horizontal and vertical padding are converted separately, and
                    // setPaddingRelative applies them as start/end and top/bottom, so they follow
                    // layout direction.
                    int horizontalPadding = (int) TypedValue.applyDimension(1, 24.0f, styleContext.getResources().getDisplayMetrics());
                    int verticalPadding = (int) TypedValue.applyDimension(1, 16.0f, styleContext.getResources().getDisplayMetrics());
                    textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    // The background is a GradientDrawable with a fill colour and a corner radius,
                    // which gives the toast its rounded box.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(-1291845632);
                    drawable.setCornerRadius(TypedValue.applyDimension(1, 10.0f, styleContext.getResources().getDisplayMetrics()));
                    textView.setBackground(drawable);
                    // Raising the elevation gives the styled view a shadow.
                    textView.setZ(TypedValue.applyDimension(1, 3.0f, styleContext.getResources().getDisplayMetrics()));
                    // The view, gravity and zero margins are set before the text so that the later
                    // setText applies to this custom view.
                    toast.setView(textView);
                    toast.setGravity(17, 0, 0);
                    toast.setMargin(0.0f, 0.0f);
                }
                // The new toast is recorded before it is shown, so the next request for this
                // ToastInfo can cancel it.
                toastInfo.toastRef = new WeakReference<>(toast);
                // Duration and text come from the payload request and are applied whether or not
                // the view was styled.
                toast.setDuration(toastRequest.duration);
                toast.setText((CharSequence) toastRequest.text);
                toast.show();
                return;
            }
            // Kind 8 reads the string stored under the target key from the payload preferences,
            // with an empty string as the default, and hands it to Preferences.apply.
            case 8:
                Preferences.apply(((SharedPreferences) obj).getString((String) this.target, ""));
                return;
            case 9:
                ((com.baidu.platform.comapi.util.a_2) this.target).getClass();
                throw null;
            // Kind 10 runs the payload runnable outside any lock, then calls ai.b on the target
            // while holding the monitor returned by ai.a.
            case 10: {
                ((Runnable) obj).run();
                ai aiVar = (ai) this.target;
                // Only the follow-up call runs under the lock, so the runnable itself can take
                // other locks without nesting inside this one.
                synchronized (ai.a(aiVar)) {
                    ai.b(aiVar);
                    return;
                }
            }
            // Kind 11 registers a broadcast receiver restricted to a fixed permission string,
            // while synchronized on the payload. Any throwable, including a registration failure,
            // is swallowed.
            case 11:
                try {
                    al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
                    synchronized ((aq) obj) {
                        aq.b((aq) this.target).registerReceiver(aq.b(), aq.a((aq) this.target), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
                    }
                } catch (Throwable unused8) {
                }
                return;
            // Kind 12 works on the trace file path in the payload, and only when ayVar.a(true)
            // returns true. A time is taken from the file's first dump and passed on when
            // ayVar.a(time) returns false.
            case 12: {
                ay ayVar = ((J_2) this.target).b;
                String str5 = (String) obj;
                if (ayVar.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        // The time field of the first dump becomes the time value. A null result
                        // from readFirstDumpInfo yields -1.
                        TraceFileHelper.a_2 readFirstDumpInfo = TraceFileHelper.readFirstDumpInfo(str5, false);
                        long j2 = readFirstDumpInfo != null ? readFirstDumpInfo.c : -1;
                        // When no time can be read, the current wall-clock time is used instead,
                        // so the later call always gets a usable value.
                        if (j2 == -1) {
                            al.d("trace dump fail could not get time!");
                            j2 = System.currentTimeMillis();
                        }
                        // Example: a dump time of 1000 is handed to ayVar.a(1000, path) only when
                        // ayVar.a(1000) returned false.
                        if (!ayVar.a(j2)) {
                            ayVar.a(j2, str5);
                        }
                    } catch (Throwable th2) {
                        al.a(th2);
                        al.e("handle anr error %s", th2.getClass().toString());
                    }
                }
                return;
            }
            // Kind 13 passes the payload Context and the target strategy to s_2.b.
            case 13:
                com.tencent.bugly.proguard.s_2.b((Context) obj, (BuglyStrategy) this.target);
                return;
            // Kind 14 posts the entry's kind to its owner's handler, but only if the entry is
            // still in the payload list.
            case 14: {
                ArrayList arrayList = (ArrayList) obj;
                PendingEntry pendingEntry = (PendingEntry) this.target;
                // The contains check and the remove mean an entry already taken out of the list
                // causes no message, so a task run twice sends at most once. remove drops only the
                // first matching occurrence.
                if (arrayList.contains(pendingEntry)) {
                    arrayList.remove(pendingEntry);
                    Bridge.sendToTarget(pendingEntry.owner.handler, pendingEntry.kind);
                }
                return;
            }
            // Kind 15 logs the task id and adds the payload ConstraintTask to the target
            // scheduler's queue.
            case 15: {
                Logger2 logger = Logger2.get();
                String tag = Scheduler.TAG;
                ConstraintTask task = (ConstraintTask) obj;
                logger.debug(tag, "Scheduling work " + task.id);
                ((Scheduler) this.target).queue.enqueue(task);
                return;
            }
            // Kind 16 delegates to cacheEntry with the session manager as target and the key as
            // payload.
            case 16:
                cacheEntry();
                return;
            // Kind 17 passes the string returned by bf.a for the payload Context to the target
            // holder's updateId.
            case 17: {
                String id = bf.a((Context) obj);
                ((ObjectHolder) this.target).updateId(id);
                return;
            }
            // Kind 18 builds the render context for the target VideoCropRenderer on the calling
            // thread. It creates an EGL context sharing the thread's current one, wraps the
            // encoder's input surface in a window surface and makes it current. It then fills in
            // the crop fractions, creates the texture and SurfaceTexture that receive frames, and
            // launches the recording start on the main dispatcher.
            case 18: {
                VideoCropRenderer videoCropRenderer = (VideoCropRenderer) this.target;
                RenderContext renderContext = new RenderContext();
                // The new render context is attached to the renderer first, so the later steps can
                // reach it through videoCropRenderer.renderState.
                videoCropRenderer.renderState = renderContext;
                // The encoder's input surface becomes the window surface drawn into. A null
                // surface stops setup with an exception below, after the EGL context has already
                // been created.
                Surface surface = (Surface) videoCropRenderer.encoder.inputSurface;
                // Whatever context is current on this thread becomes the share context; no current
                // context means none is shared.
                EGLContext sharedContext = EGL14.eglGetCurrentContext();
                EglCore eglCore = new EglCore('\0', 17);
                // The core's display, context and config are reset before setup, and the display
                // is checked so that a core is not initialised twice.
                EGLDisplay currentDisplay = (EGLDisplay) (eglCore.display = EGL14.EGL_NO_DISPLAY);
                eglCore.context = EGL14.EGL_NO_CONTEXT;
                eglCore.config = null;
                if (currentDisplay != EGL14.EGL_NO_DISPLAY) {
                    throw new RuntimeException("EGL already set up");
                }
                if (sharedContext == null) {
                    sharedContext = EGL14.EGL_NO_CONTEXT;
                }
                // Display 0 is passed to request the default EGL display. A failure leaves the
                // display unset and throws.
                EGLDisplay display = EGL14.eglGetDisplay(0);
                eglCore.display = display;
                if (display == EGL14.EGL_NO_DISPLAY) {
                    throw new RuntimeException("unable to get EGL14 display");
                }
                int[] version = new int[2];
                // The major and minor version are written into the two slots of one array. On
                // failure the display is cleared before throwing.
                if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                    eglCore.display = null;
                    throw new RuntimeException("unable to initialize EGL14");
                }
                // Tries a GLES 3 context first, then falls back to GLES 2
                EGLConfig config = eglCore.chooseConfig(3);
                if (config != null) {
                    // The attribute list asks for client version 3 and is closed by the list
                    // terminator.
                    int[] attribs = {12440, 3, 12344};
                    EGLContext eglContext = EGL14.eglCreateContext((EGLDisplay) eglCore.display, config, sharedContext, attribs, 0);
                    // The version 3 context is kept only when eglGetError returns the value
                    // checked here. Otherwise the context stays EGL_NO_CONTEXT and the version 2
                    // path below runs.
                    if (EGL14.eglGetError() == 12288) {
                        eglCore.config = config;
                        eglCore.context = eglContext;
                    }
                }
                // Also reached when chooseConfig(3) found no config, so the fallback covers both a
                // missing config and a failed creation.
                if ((EGLContext) eglCore.context == EGL14.EGL_NO_CONTEXT) {
                    EGLConfig config2 = eglCore.chooseConfig(2);
                    if (config2 == null) {
                        throw new RuntimeException("Unable to find a suitable EGLConfig");
                    }
                    int[] attribs = {12440, 2, 12344};
                    EGLContext eglContext = EGL14.eglCreateContext((EGLDisplay) eglCore.display, config2, sharedContext, attribs, 0);
                    // Unlike the first attempt, this creation is verified with checkEglError, so a
                    // failure here stops setup.
                    EglCore.checkEglError("eglCreateContext");
                    eglCore.config = config2;
                    eglCore.context = eglContext;
                }
                int[] values = new int[1];
                // Reads back the client version of the context actually created, so the log shows
                // whether the version 3 or version 2 attempt was kept.
                EGL14.eglQueryContext((EGLDisplay) eglCore.display, (EGLContext) eglCore.context, 12440, values, 0);
                Log.d("Grafika", "EGLContext created, client version " + values[0]);
                renderContext.eglCore = eglCore;
                // The window surface starts as EGL_NO_SURFACE and becomes valid only after
                // eglCreateWindowSurface succeeds below.
                EglWindowSurface eglWindowSurface = new EglWindowSurface();
                eglWindowSurface.surface = EGL14.EGL_NO_SURFACE;
                eglWindowSurface.eglCore = eglCore;
                if (surface == null) {
                    throw new RuntimeException("invalid surface: " + surface);
                }
                // The window surface uses whichever config was chosen above, with an empty
                // attribute list, over the encoder's input surface.
                EGLSurface eglCreateWindowSurface = EGL14.eglCreateWindowSurface((EGLDisplay) eglCore.display, (EGLConfig) eglCore.config, surface, new int[]{12344}, 0);
                EglCore.checkEglError("eglCreateWindowSurface");
                if (eglCreateWindowSurface == null) {
                    throw new RuntimeException("surface was null");
                }
                // The EGL surface and its Surface are kept together on the window object, and
                // valid is set only after both checks pass.
                eglWindowSurface.surface = eglCreateWindowSurface;
                eglWindowSurface.window = surface;
                eglWindowSurface.valid = true;
                renderContext.windowSurface = eglWindowSurface;
                if ((EGLDisplay) eglCore.display == EGL14.EGL_NO_DISPLAY) {
                    Log.d("Grafika", "NOTE: makeCurrent w/o display");
                }
                // The same surface is used for draw and read. The crop, texture and recording
                // steps run only if making the context current succeeds, since the GL calls below
                // need a current context.
                if (EGL14.eglMakeCurrent((EGLDisplay) eglCore.display, eglCreateWindowSurface, eglCreateWindowSurface, (EGLContext) eglCore.context)) {
                    RenderContext renderState = videoCropRenderer.renderState;
                    // encodeBitRate serves as the frame width and encodeFrameRate as its height:
                    // the horizontal crop edges are divided by the first, the vertical ones by the
                    // second, and both sizes set the texture's buffer size.
                    int i14 = videoCropRenderer.encodeBitRate;
                    int i15 = videoCropRenderer.encodeFrameRate;
                    // Each edge of the crop rectangle is turned into a fraction of the frame cut
                    // from that side. Every value must lie between 0 and 1 inclusive, or setup
                    // stops with an invalid crop exception naming the value.
                    Rect rect = videoCropRenderer.cropRect;
                    Filter filter = new Filter();
                    Pipeline pipeline = new Pipeline();
                    pipeline.cropParams = new CropParams();
                    pipeline.filter = filter;
                    renderState.pipeline = pipeline;
                    // Example: with encodeFrameRate 1920 and a rect top of 96, top = 96 / 1920 =
                    // 0.05.
                    float f2 = (((float) rect.top) * 1.0f) / ((float) i15);
                    CropParams cropParams = (CropParams) pipeline.cropParams;
                    // Each fraction is stored and marked dirty before the next one is checked, so
                    // a later failure leaves the earlier edges already set on the pipeline.
                    if (f2 >= 0.0f && f2 <= 1.0f) {
                        cropParams.top = f2;
                        cropParams.dirty = true;
                        Pipeline pipeline3 = (Pipeline) renderState.pipeline;
                        // The bottom fraction measures from the lower edge. Example: rect bottom
                        // 1824 with height 1920 gives 1 - 0.95 = 0.05.
                        float f3 = 1.0f - ((((float) rect.bottom) * 1.0f) / ((float) i15));
                        CropParams cropParams2 = (CropParams) pipeline3.cropParams;
                        if (f3 >= 0.0f && f3 <= 1.0f) {
                            cropParams2.bottom = f3;
                            cropParams2.dirty = true;
                            Pipeline pipeline4 = (Pipeline) renderState.pipeline;
                            // Example: a rect left of 0 with encodeBitRate 1080 gives a left
                            // fraction of 0.
                            float f4 = (((float) rect.left) * 1.0f) / ((float) i14);
                            CropParams cropParams3 = (CropParams) pipeline4.cropParams;
                            if (f4 >= 0.0f && f4 <= 1.0f) {
                                cropParams3.left = f4;
                                cropParams3.dirty = true;
                                Pipeline pipeline5 = (Pipeline) renderState.pipeline;
                                // The right fraction measures from the right edge. Example: rect
                                // right 1080 with width 1080 gives 1 - 1 = 0, so nothing is cut on
                                // that side.
                                float f5 = 1.0f - ((((float) rect.right) * 1.0f) / ((float) i14));
                                CropParams cropParams4 = (CropParams) pipeline5.cropParams;
                                if (f5 >= 0.0f && f5 <= 1.0f) {
                                    cropParams4.right = f5;
                                    cropParams4.dirty = true;
                                    // Creates one texture name and binds it to the target that the
                                    // SurfaceTexture below will fill. Each GL step is followed by
                                    // an error check that stops setup on failure.
                                    int[] iArr = new int[1];
                                    GLES20.glGenTextures(1, iArr, 0);
                                    GlUtil.checkError("glGenTextures");
                                    int i16 = iArr[0];
                                    GLES20.glBindTexture(36197, i16);
                                    GlUtil.checkError("glBindTexture " + i16);
                                    // Sets the min and mag filters and clamps both wrap directions
                                    // on the bound texture; the check that follows covers all four
                                    // calls.
                                    GLES20.glTexParameterf(36197, 10241, 9728.0f);
                                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                                    GLES20.glTexParameteri(36197, 10242, 33071);
                                    GLES20.glTexParameteri(36197, 10243, 33071);
                                    GlUtil.checkError("glTexParameter");
                                    // The texture id is stored before the SurfaceTexture is built
                                    // from it, and that SurfaceTexture reads the id from the
                                    // render state.
                                    renderState.textureId = i16;
                                    SurfaceTexture texture = new SurfaceTexture(renderState.textureId);
                                    renderState.surfaceTexture = texture;
                                    // The buffer size uses the same two values as the crop
                                    // fractions, so the frames and the crop describe the same
                                    // frame size.
                                    texture.setDefaultBufferSize(i14, i15);
                                    SurfaceTexture frameTexture = (SurfaceTexture) videoCropRenderer.renderState.surfaceTexture;
                                    // The renderer is notified of each new frame on its own
                                    // handler, which keeps frame handling on the renderer's thread
                                    // rather than the producer's.
                                    frameTexture.setOnFrameAvailableListener(videoCropRenderer, videoCropRenderer.handler);
                                    // This Surface over the texture is what the recording draws
                                    // into; frames written to it reach the renderer through the
                                    // listener set above.
                                    Surface surface2 = new Surface(frameTexture);
                                    // The payload record supplies the recorder service and its
                                    // virtual display for the recording start.
                                    ServiceRecord serviceRecord = (ServiceRecord) obj;
                                    RecorderService service = (RecorderService) serviceRecord.service;
                                    VirtualDisplay virtualDisplay = (VirtualDisplay) serviceRecord.display;
                                    int i17 = RecorderService.DEFAULT_FLAGS;
                                    BackgroundScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
                                    // StartRecordingContinuation is launched in the service's
                                    // scope on the main dispatcher with the virtual display and
                                    // the texture's Surface. By this point the crop and texture
                                    // are already in place.
                                    CoroutineHelpers.launch(service, MainDispatcher.instance, null, new StartRecordingContinuation(virtualDisplay, surface2, service, null), 2);
                                    return;
                                }
                                throw new RuntimeException("invalid crop " + f5);
                            }
                            throw new RuntimeException("invalid crop " + f4);
                        }
                        throw new RuntimeException("invalid crop " + f3);
                    }
                    throw new RuntimeException("invalid crop " + f2);
                }
                throw new RuntimeException("eglMakeCurrent failed");
            }
            // Kind 19 runs the target runnable and then releases the LockedTask in payload, even
            // if the runnable throws.
            case 19:
                runAndRelease();
                return;
            // Kind 20 delivers the payload message to the target listener.
            case 20:
                ((Listener) this.target).onMessage((Message2) obj);
                return;
            // Kind 21 keeps the swipe behaviour's drag going by re-posting this same task on the
            // payload view's next animation frame. It stops once the drag helper is null or
            // isDragging returns false.
            case 21: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;
                // Re-posting only while dragging bounds the loop. Nothing is scheduled after the
                // drag ends.
                if (dragHelper != null && dragHelper.isDragging()) {
                    View view = (View) obj;
                    WeakHashMap weakHashMap = ViewCompatHelper.viewTags;
                    // Posting this task again reruns kind 21 on the next frame with the same
                    // behaviour and view.
                    view.postOnAnimation(this);
                }
                return;
            }
            // Kind 22 drains the target pool's queue, starting with the payload runnable.
            case 22:
                drainQueue();
                return;
            // Kind 23 looks up the auth listener registered for the target's owner and kind and
            // tells it that authorisation has started for the payload platform. A missing listener
            // or any exception is ignored.
            case 23:
                try {
                    QueuedAuthListener queuedAuthListener = (QueuedAuthListener) this.target;
                    // The lookup happens when the task runs, not when it is created, so a listener
                    // removed in between is not called.
                    UMAuthListener find2 = ShareListeners.find(queuedAuthListener.owner, queuedAuthListener.kind);
                    if (find2 != null) {
                        find2.onStart((SHARE_MEDIA) obj);
                    }
                } catch (Throwable unused9) {
                }
                return;
            // Kind 24 does the same as kind 23 but looks the listener up with findFlagged.
            case 24:
                try {
                    FlaggedAuthListener flaggedAuthListener = (FlaggedAuthListener) this.target;
                    UMAuthListener findFlagged = ShareListeners.findFlagged(flaggedAuthListener.owner, flaggedAuthListener.kind);
                    if (findFlagged != null) {
                        findFlagged.onStart((SHARE_MEDIA) obj);
                    }
                } catch (Throwable unused10) {
                }
                return;
            // Any other kind treats the payload as a share listener and the target as a
            // ShareAction, and reports the action's platform to onStart.
            default:
                try {
                    UMShareListener uMShareListener = (UMShareListener) obj;
                    // A null listener is skipped. Exceptions from onStart are swallowed so they do
                    // not escape run().
                    if (uMShareListener != null) {
                        uMShareListener.onStart(((ShareAction) this.target).getPlatform());
                    }
                } catch (Throwable unused11) {
                }
                return;
        }
    }
}
