// Stand-in: the Baidu location SDK's LocationClient. Fixes come from Android's LocationManager
// (satellite provider when the option opens it, and the network provider), are turned into
// BDLocation in the option's coordinate type and handed to the registered listeners on the main
// thread. A listener also registers through the client's handler, message 1300 carrying it (1400 unregisters it);
// message 2 stops the client. Locating in the foreground shows the app's notification while it lasts
// (the SDK runs a foreground service with it).
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final int REGISTER_LISTENER = 1300;
    private static final int STOP = 2;
    private static final int UNREGISTER_LISTENER = 1400;
    private static final int FOREGROUND_ON = 703;
    private static final int FOREGROUND_OFF = 704;

    public final Handler handler;
    /** Whether the client was stopped, and the session of its locating (its updates while started; null once ended). */
    public boolean isStopped;
    public Object locationSession;
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener updates = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int foregroundId;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == REGISTER_LISTENER && msg.obj instanceof BDAbstractLocationListener) {
                registerLocationListener((BDAbstractLocationListener) msg.obj);
                return true;
            }
            if (msg.what == UNREGISTER_LISTENER && msg.obj instanceof BDAbstractLocationListener) {
                unRegisterLocationListener((BDAbstractLocationListener) msg.obj);
                return true;
            }
            if (msg.what == STOP) {
                stop();
                return true;
            }
            if (msg.what == FOREGROUND_ON) {
                Bundle data = msg.getData();
                Notification notification = data.getParcelable("notification");
                int id = data.getInt("id");
                if (notification != null && id > 0) {
                    foregroundId = id;
                    notifications().notify(id, notification);
                }
                return true;
            }
            if (msg.what == FOREGROUND_OFF) {
                if (foregroundId > 0 && msg.getData().getBoolean("removenotify")) {
                    notifications().cancel(foregroundId);
                }
                foregroundId = 0;
                return true;
            }
            return false;
        });
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
        if (started) {
            stop();
            start();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        isStopped = false;
        locationSession = updates;
        LocationManager lm = manager();
        try {
            for (String provider : providers(lm)) {
                lm.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            deliverNone();
        }
    }

    public void stop() {
        started = false;
        isStopped = true;
        locationSession = null;
        manager().removeUpdates(updates);
    }

    /** Hands the newest fix the providers have to the listeners, or a fix of type 62 (none). */
    public void requestLocation() {
        if (!started) {
            return;
        }
        // Unlike the Baidu SDK, whose requestLocation asks for a new fix, this stub only hands on
        // the newest last-known fix among the providers, which may be old.
        LocationManager lm = manager();
        Location best = null;
        try {
            for (String provider : providers(lm)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best != null) {
            deliver(best);
        } else {
            deliverNone();
        }
    }

    public void enableLocInForeground(int id, Notification notification) {
        if (id <= 0 || notification == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("id", id);
        data.putParcelable("notification", notification);
        Message msg = handler.obtainMessage(FOREGROUND_ON);
        msg.setData(data);
        msg.sendToTarget();
    }

    public void disableLocInForeground(boolean removeNotification) {
        Bundle data = new Bundle();
        data.putBoolean("removenotify", removeNotification);
        Message msg = handler.obtainMessage(FOREGROUND_OFF);
        msg.setData(data);
        msg.sendToTarget();
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers(LocationManager lm) {
        List<String> all = lm.getAllProviders();
        List<String> used = new java.util.ArrayList<>();
        if (option.openGps && all.contains(LocationManager.GPS_PROVIDER)) {
            used.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            used.add(LocationManager.NETWORK_PROVIDER);
        }
        return used;
    }

    private void deliver(Location fix) {
        LatLng p = new LatLng(fix.getLatitude(), fix.getLongitude());
        if ("bd09ll".equals(option.coorType)) {
            p = CoordTrans.gcjToBaidu(CoordTrans.wgsToGcj(p));
        } else if (!"wgs84".equals(option.coorType)) {
            p = CoordTrans.wgsToGcj(p);
        }
        BDLocation bd = new BDLocation();
        bd.setLatitude(p.latitude);
        bd.setLongitude(p.longitude);
        if (fix.hasAltitude()) {
            bd.setAltitude(fix.getAltitude());
        }
        bd.setRadius(fix.hasAccuracy() ? fix.getAccuracy() : 0f);
        bd.setSpeed(fix.hasSpeed() ? fix.getSpeed() * 3.6f : 0f);
        bd.setTimeStamp(fix.getTime());
        // Only types 61 and 161 come out here, and 62 from deliverNone; the SDK's other types,
        // such as its network or server error codes, never arise in this stub.
        bd.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 61 : 161);
        bd.setExtraInfo(fix.getExtras() != null ? new Bundle(fix.getExtras()) : null);
        hand(bd);
        if (option.scanSpan < 1000) {
            manager().removeUpdates(updates);
        }
    }

    private void deliverNone() {
        BDLocation bd = new BDLocation();
        bd.setTimeStamp(System.currentTimeMillis());
        hand(bd);
    }

    private void hand(BDLocation bd) {
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(bd);
        }
    }
}
