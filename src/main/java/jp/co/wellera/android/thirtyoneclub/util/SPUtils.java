/*
 * Saves, reads and deletes simple values in one private SharedPreferences file used by every
 * method. Writes choose the typed setter from the runtime type of the value, and reads choose the
 * typed getter from the runtime type of the default, so a key must be read with a default of the
 * type it was stored as. Every change ends with commit(), which writes synchronously.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

	public static final String TAG = "SPUtils";
	private static final String FILE_NAME = "31club_local_source";

	/**
	 * 保存.
	 * commit()で保存を確定する
	 *
	 * @param context
	 * @param key
	 * @param object
	 */
	public static void put(Context context, String key, Object object) {
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();

		if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else if (object instanceof String) {
			editor.putString(key, (String) object);
		} else {
			// Other types are stored as text, for example a Double 1.5 becomes "1.5", and can be
			// read back only with a String default.
			editor.putString(key, object.toString());
		}

		editor.commit();
	}

	/**
	 * 取得.
	 *
	 * @param context
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public static Object get(Context context, String key, Object defaultObject) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

		// If the stored value has another type than the default, SharedPreferences throws
		// ClassCastException.
		if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		} else if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		}

		// Reached for a null default or an unsupported type such as Double, even when the key
		// exists.
		return null;
	}

	/**
	 * 削除.
	 *
	 * @param context
	 * @param key
	 */
	public static void remove(Context context, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * 削除（全部削除）.
	 *
	 * @param context
	 */
	public static void clear(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
		// Removes every key in this file only, not in other preference files.
		editor.clear();
		editor.commit();
	}
}
