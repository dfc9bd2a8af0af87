/*
 * Runnable that does one of two unrelated jobs, chosen by the constructor used and stored in
 * var$salt; the remaining fields hold different objects for each job and are cast back in run. Job
 * 0 releases a VideoCropRenderer, clears it from its RecorderService, then passes the callback on
 * either through a coroutine launch or a direct call. Job 1 creates a media-metrics playback
 * session, optionally registers its listener with the player's analytics hub, and records the
 * session id on the PlayerIdentity.
 */
package app.recorder;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import com.iq.zujimap.service.RecorderService;

import kotlin.jvm.functions.Function1;

import app.holder.ValueHolder;
import videocrop.VideoCropRenderer;
import media.analytics.AnalyticsHub;
import media.analytics.PlaybackMetricsListener;
import media.analytics.PlayerIdentity;
import media.analytics.SessionIds;
import media.common.Diagnostics;
import media.player.PlayerImpl;
import rt.coroutines.DispatcherHolder;
import rt.coroutines.Launcher;

public final class RecorderTask implements Runnable {
    /**
     * Set to 0 by the renderer constructor and to 1 by the player constructor; run treats every
     * value other than 0 as the player job.
     */
    public final int var$salt;
    public final Object var$context;
    public final boolean var$release;
    public final Object var$player;
    public final Object var$listener;

    public RecorderTask(
            Context context,
            boolean register,
            PlayerImpl player,
            PlayerIdentity playerId) {
        this.var$salt = 1;
        this.var$context = context;
        this.var$release = register;
        this.var$player = player;
        this.var$listener = playerId;
    }

    public RecorderTask(VideoCropRenderer videoCropRenderer, RecorderService recorderService, boolean viaCoroutine, Function1 function1) {
        this.var$salt = 0;
        this.var$context = videoCropRenderer;
        this.var$player = recorderService;
        this.var$release = viaCoroutine;
        this.var$listener = function1;
    }

    @Override
    public final void run() {
        int mode = this.var$salt;
        PlaybackMetricsListener metricsListener = null;
        switch (mode) {
            case 0: {
                VideoCropRenderer renderer = (VideoCropRenderer) this.var$context;
                RecorderService service = (RecorderService) this.var$player;
                boolean viaCoroutine = this.var$release;
                Function1 callback = (Function1) this.var$listener;
                int flags = RecorderService.FLAGS;
                try {
                    // A failing release is swallowed, so service.renderer is still cleared and the
                    // callback still runs.
                    renderer.release();
                } catch (Exception e) {
                    // release failures are ignored
                }
                service.renderer = null;
                // When true, the callback is routed through SaveToGalleryAction on the dispatcher.
                // Otherwise it is invoked with null on the current thread.
                if (viaCoroutine) {
                    Launcher.launch(service, DispatcherHolder.dispatcher, null, new SaveToGalleryAction(service, callback, null), 2);
                } else {
                    callback.invoke(null);
                }
                return;
            }
            default: {
                Context context = (Context) this.var$context;
                boolean register = this.var$release;
                PlayerImpl player = (PlayerImpl) this.var$player;
                PlayerIdentity playerId = (PlayerIdentity) this.var$listener;
                // The manager lookup can yield null, and in that case only a warning is logged:
                // nothing is registered or stored.
                MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService("media_metrics");
                if (systemService != null) {
                    metricsListener = new PlaybackMetricsListener(context, systemService.createPlaybackSession());
                }
                if (metricsListener == null) {
                    Diagnostics.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The flag controls only listener registration; the session id is stored on
                    // playerId in either case.
                    if (register) {
                        AnalyticsHub analytics = player.analytics;
                        analytics.listeners.add(metricsListener);
                    }
                    LogSessionId sessionId = metricsListener.session.getSessionId();
                    // Locking on playerId makes the read, check and write of sessionHolder a
                    // single step; checkState requires the stored id to still be none, so a second
                    // store for the same identity fails that check.
                    synchronized (playerId) {
                        ValueHolder holder = playerId.sessionHolder;
                        LogSessionId previous = (LogSessionId) holder.value;
                        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
                        Diagnostics.checkState(SessionIds.isNone(previous));
                        holder.value = sessionId;
                    }
                }
                return;
            }
        }
    }
}
