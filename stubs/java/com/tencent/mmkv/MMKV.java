// Stand-in for MMKV (com.tencent.mmkv): its native store does not load on the JVM, so the default store is kept in the app's SharedPreferences; only the members this app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Keeps the default store in the SharedPreferences file mmkv.default rather than in MMKV's own
 * files; initialize only records the application context and returns the usual root path, creating
 * nothing there.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context appContext;
    private static final MMKV defaultStore = new MMKV();

    private MMKV() {
    }

    /** The current application's store, so a holder of the default MMKV (UserPreferences) reads the store a logout clears. */
    private static synchronized SharedPreferences store() {
        return appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return defaultStore;
    }

    public void clearAll() {
        store().edit().clear().commit();
    }

    /**
     * Returns every entry here, while MMKV's getAll throws UnsupportedOperationException.
     */
    @Override public Map<String, ?> getAll() { return store().getAll(); }
    @Override public String getString(String key, String defValue) { return store().getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return store().getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return store().getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return store().getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return store().getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return store().getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return store().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners work here through SharedPreferences, while MMKV throws
     * UnsupportedOperationException for both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store().registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store().unregisterOnSharedPreferenceChangeListener(listener); }
    @Override public Editor putString(String key, String value) { store().edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { store().edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { store().edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { store().edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { store().edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { store().edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { store().edit().remove(key).commit(); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
