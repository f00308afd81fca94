// Stand-in for MMKV (com.tencent.mmkv): its native library can't load on the JVM, so each store hands on to SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun removeValuesForKeys(keys: Array<String>) {
        prefs.edit().apply { keys.forEach { remove(it) } }.commit()
    }

    companion object {
        private var context: Context? = null
        private var rootDir = ""

        /** Must run before mmkvWithID; returns the root directory (kept only as a name here). */
        @JvmStatic
        fun initialize(context: Context, rootDir: String): String {
            this.context = context.applicationContext ?: context
            this.rootDir = rootDir
            return rootDir
        }

        /** The store named id: SharedPreferences file "mmkv_<id>". */
        @JvmStatic
        fun mmkvWithID(id: String): MMKV {
            val context = checkNotNull(context) { "MMKV.initialize must be called first" }
            // The data goes to the app's SharedPreferences; the real MMKV keeps its files under
            // rootDir.
            return MMKV(context.getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE))
        }
    }
}
