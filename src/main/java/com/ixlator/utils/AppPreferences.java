/*
 * Caches one wrapper per SharedPreferences file name and offers typed get and put calls, each
 * opening a fresh editor and choosing per call between a synchronous commit and an asynchronous
 * apply. Null, empty or whitespace-only names fall back to the spUtils file, so getDefault always
 * lands there. Beyond primitives, putObject stores an object as Java-serialized, Base64-encoded
 * text under a string key, and getObject reads that same format back, so the two must be used as a
 * pair.
 */
package com.ixlator.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;
import android.util.Base64;

import com.ixlator.JXMApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressLint("ApplySharedPref")
public final class AppPreferences {
    /**
     * Keyed by the resolved file name, so repeated getInstance calls with one name return the same
     * object; entries are never removed.
     */
    private static SimpleArrayMap<String, AppPreferences> instances = new SimpleArrayMap<>();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public static AppPreferences getDefault() {
        return getInstance("");
    }

    /**
     * Resolves the name and lazily creates and caches the instance, so for example "  " and null
     * both return the one cached spUtils instance.
     */
    public static AppPreferences getInstance(String name) {
        if (isBlank(name)) {
            name = "spUtils";
        }

        AppPreferences instance = instances.get(name);
        if (instance == null) {
            instance = new AppPreferences(name);
            instances.put(name, instance);
        }

        return instance;
    }

    /**
     * Opens the named file through the application object, so JXMApplication must already be set
     * up. The editor kept here is the one putObject writes through, rather than opening a new one.
     */
    private AppPreferences(String name) {
        this.prefs = JXMApplication.getInstance().getSharedPreferences(name, 0);
        this.editor = prefs.edit();
        editor.apply();
    }

    public void putString(@NonNull String key, @NonNull String value) {
        putString(key, value, false);
    }

    /**
     * With isCommit true the write is done synchronously by commit and its boolean result is
     * discarded; otherwise apply queues it and returns at once. Every put, remove and clear
     * overload below follows this same pattern.
     */
    public void putString(@NonNull String key, @NonNull String value, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putString(key, value)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putString(key, value)
                    .apply();
        }
    }

    /**
     * Returns empty text when the key is absent.
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putInt(key, value)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putInt(key, value)
                    .apply();
        }
    }

    /**
     * Absent keys read as -1, so a stored -1 cannot be told apart from a missing key without
     * calling contains.
     */
    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putLong(key, value)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putLong(key, value)
                    .apply();
        }
    }

    /**
     * Same -1 convention as getInt.
     */
    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putFloat(@NonNull String key, float value) {
        putFloat(key, value, false);
    }

    public void putFloat(@NonNull String key, float value, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putFloat(key, value)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putFloat(key, value)
                    .apply();
        }
    }

    /**
     * Absent keys read as -1f.
     */
    public float getFloat(@NonNull String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull String key, boolean value, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putBoolean(key, value)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putBoolean(key, value)
                    .apply();
        }
    }

    /**
     * Absent keys read as false.
     */
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> values) {
        putStringSet(key, values, false);
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> values, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .putStringSet(key, values)
                    .commit();
        } else {
            prefs
                    .edit()
                    .putStringSet(key, values)
                    .apply();
        }
    }

    /**
     * Absent keys yield the shared immutable set from Collections.emptySet.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    public void remove(@NonNull String key, boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .remove(key)
                    .commit();
        } else {
            prefs
                    .edit()
                    .remove(key)
                    .apply();
        }
    }

    /**
     * Empties only this file, leaving other cached files untouched.
     */
    public void clear() {
        clear(false);
    }

    public void clear(boolean isCommit) {
        if (isCommit) {
            prefs
                    .edit()
                    .clear()
                    .commit();
        } else {
            prefs
                    .edit()
                    .clear()
                    .apply();
        }
    }

    /**
     * True for null, zero length, or text made only of whitespace, so " \t" is blank while " a" is
     * not; the loop returns false at the first non-whitespace character.
     */
    private static boolean isBlank(final String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Serializes value with ObjectOutputStream, Base64-encodes the bytes and stores the text under
     * key with a synchronous commit. A null value is stored as empty text, which getObject reads
     * back as null. Returns false only when serialization throws an IOException, as for an object
     * graph that is not Serializable, and nothing is written then.
     */
    public <T> boolean putObject(String key, T value) {

        boolean ret = true;
        try {
            if (value == null) {
                editor.putString(key, "");
                editor.commit();
                return ret;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Base64.DEFAULT adds line breaks to long output; getObject decodes with the same
            // flag, so the round trip holds.
            String strObj = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));

            editor.putString(key, strObj);
            editor.commit();
        } catch (IOException e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reverses putObject: an absent key or empty text gives null, otherwise the text is
     * Base64-decoded and deserialized. Any failure, such as corrupt data or a class that no longer
     * matches, is printed and yields null. The cast to T is unchecked, so a wrong type surfaces as
     * a ClassCastException at the caller's assignment, not here.
     */
    public <T> T getObject(String key) {
        T object = null;
        try {
            String strStr = prefs.getString(key, "");
            if (strStr.length() == 0) {
                return object;
            }
            byte[] buffer = Base64.decode(strStr, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = new ObjectInputStream(bis);
            Object o = ois.readObject();
            return (T) o;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
