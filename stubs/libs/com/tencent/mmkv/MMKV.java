// Stand-in for MMKV (com.tencent:mmkv): the served artifact is a JNI wrapper whose native store
// ships only for Android ABIs, so it cannot run on the JVM (Robolectric). Only the members this
// app calls (BaseMMKV.kt and BaseApplication). Values live in memory and, once initialize(Context)
// has named the app's files dir, are written to a file there after each change and read back by the
// next initialize, so they outlast the process as the real store's do.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store. Each key holds one value of the type it was last encoded with; decoding it
 * as another type gives the default (numbers convert between numeric types). Parcelables are
 * stored as their marshalled Parcel bytes, as the real store does, and rebuilt through the
 * class's CREATOR.
 */
public class MMKV {

    private static MMKV defaultInstance;

    private final Map<String, Object> values = new HashMap<>();

    /** The file the default store is kept in; null until initialize. */
    private File file;

    private MMKV() {
    }

    /**
     * Puts the store under the app's files dir and loads what an earlier process kept there.
     * Returns the root dir, as the real one does.
     */
    @SuppressWarnings("unchecked")
    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        MMKV store = defaultMMKV();
        synchronized (store) {
            store.file = new File(root, "mmkv.default");
            store.values.clear();
            if (store.file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(store.file))) {
                    store.values.putAll((Map<String, Object>) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return root.getPath();
    }

    /**
     * The process-wide store.
     */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, float value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, int value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, long value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, double value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    public synchronized boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    /**
     * Stores the bytes that {@code value.writeToParcel} produces.
     */
    public synchronized boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public synchronized double decodeDouble(String key, double defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /**
     * A copy of the stored bytes (also those of an encoded Parcelable), or null.
     */
    public synchronized byte[] decodeBytes(String key) {
        Object v = values.get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    /**
     * A copy of the stored set, or {@code defaultValue} when the key holds no set.
     */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    /**
     * Rebuilds the value from its stored bytes with {@code tClass}'s CREATOR. Returns null when
     * the key is missing, or the bytes do not read back as that class.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof byte[]) || tClass == null) {
                return null;
            }
            bytes = (byte[]) v;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field field = tClass.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            Object result = creator.createFromParcel(parcel);
            return tClass.isInstance(result) ? tClass.cast(result) : null;
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return true;
    }

    private void save() {
        if (file == null) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(values));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
