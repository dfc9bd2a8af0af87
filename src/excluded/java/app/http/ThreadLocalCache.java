/*
 * Gives each thread its own lazily created object, with the kind fixed at construction deciding
 * which: an HTTP date formatter, a UI dispatcher, drawing helpers, a Random or a softly held
 * ByteCache. initialValue runs once per thread, on its first get.
 */
package app.http;

import ui.UiDispatcher;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import common.HttpDates;

import app.util6.AppUtils;

import java.lang.ref.SoftReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import cache.ByteCache;

public final class ThreadLocalCache extends ThreadLocal {
    public final int kind;

    public ThreadLocalCache(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                Locale locale = Locale.US;
                // SimpleDateFormat keeps mutable state, hence one per thread; strict parsing
                // rejects out-of-range fields, and the GMT zone keeps output independent of the
                // device zone.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                format.setLenient(false);
                format.setTimeZone(HttpDates.gmt);
                return format;

            case 1:
                Object companion = UiDispatcher.companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Only threads with a Looper can hold this value; on any other thread the first
                // get throws IllegalStateException.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = Handler.createAsync(looper);
                UiDispatcher newScope = new UiDispatcher(choreographer, handler);
                return AppUtils.plus(newScope, newScope.frameClock);

            case 2:
                return new PathMeasure();

            case 3:
                return new Path();

            case 4:
                return new Path();

            case 5:
                return new float[4];

            case 6:
                return new Random();

            default:
                ByteCache handle = new ByteCache();
                // The collector may clear the soft reference under memory pressure, after which
                // its get returns null.
                return new SoftReference(handle);
        }
    }
}
