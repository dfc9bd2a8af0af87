// Stand-in for Tencent's MMKV key-value store, whose native core can't load on the JVM: the members
// the app calls, kept in Android's SharedPreferences (one file per MMKV id).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static Context context;
    private final SharedPreferences prefs;
    /** When each key was written (ms), kept beside the store for the keys' expiry. */
    private final SharedPreferences written;
    /**
     * The expiry lives on this object only, so another MMKV opened for the same id starts at 0 and
     * never expires keys; in MMKV the setting belongs to the native instance behind the id.
     */
    private long expireMillis;

    private MMKV(SharedPreferences prefs, SharedPreferences written) {
        this.prefs = prefs;
        this.written = written;
    }

    /** Keys written from now on are dropped once they are older than the given seconds. */
    public boolean enableAutoKeyExpire(int seconds) {
        expireMillis = seconds * 1000L;
        return true;
    }

    /** True when the key was written longer ago than the expiry allows; it is removed then. */
    private boolean expired(String key) {
        long at = written.getLong(key, -1L);
        if (expireMillis <= 0 || at < 0 || System.currentTimeMillis() - at < expireMillis) {
            return false;
        }
        removeValueForKey(key);
        written.edit().remove(key).commit();
        return true;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE, null);
    }

    public static MMKV mmkvWithID(String id, int mode) {
        return mmkvWithID(id, mode, null);
    }

    public static MMKV mmkvWithID(String id, int mode, String cryptKey) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        // The mode and cryptKey are ignored, so nothing is encrypted, unlike MMKV, which encrypts
        // the store with a given key.
        return new MMKV(context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE),
                context.getSharedPreferences("mmkv_" + id + ".written", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return edit().putLong(key, value).commit(); }
    public boolean encode(String key, String value) {
        // Only String writes record a write time (Parcelables and byte arrays go through here),
        // and only decodeParcelable checks it, unlike MMKV, which expires keys of every type on
        // any read.
        if (expireMillis > 0) written.edit().putLong(key, System.currentTimeMillis()).commit();
        return edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    /** encode(key, value) for a Parcelable, under the app build's shrunk name. */
    public boolean m(String key, Parcelable value) { return encode(key, value); }
    /** shrunk decodeInt(key) (likely: an int read with the default 0) */
    public int e(String key) { return decodeInt(key, 0); }
    /** shrunk encode(key, int), arguments swapped (likely) */
    public boolean k(int value, String key) { return encode(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public long decodeLong(String key) { return prefs.getLong(key, 0L); }
    public String decodeString(String key) { return prefs.getString(key, null); }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = prefs.getString(key, null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String data = expired(key) ? null : prefs.getString(key, null);
        if (data == null) return defaultValue;
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { edit().remove(key).commit(); }
    public void clearAll() { edit().clear().commit(); }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    /**
     * This returns a plain SharedPreferences editor, whose writes wait for its own commit or apply
     * and record no write time; MMKV's edit() returns the MMKV itself, where each put is stored at
     * once.
     */
    @Override public Editor edit() { return prefs.edit(); }
    /**
     * Listeners are forwarded to the preferences and hear changes, unlike MMKV, which throws
     * UnsupportedOperationException here.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }

    // SharedPreferences.Editor: each write is stored at once, as MMKV does
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
