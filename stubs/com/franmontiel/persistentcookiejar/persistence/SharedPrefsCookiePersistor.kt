// Stand-in for PersistentCookieJar's persistor (JitPack-only library): keeps cookies in SharedPreferences as Set-Cookie strings.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}

class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {

    private val prefs: SharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    override fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = "https://${key.substringAfter('|').substringBefore('|')}/".toHttpUrlOrNull()
        if (url == null || value !is String) null else Cookie.parse(url, value)
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        // Each cookie is kept as its Set-Cookie text, where the library keeps a serialized form of
        // the cookie.
        prefs.edit().apply { cookies.forEach { putString(it.key(), it.toString()) } }.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        prefs.edit().apply { cookies.forEach { remove(it.key()) } }.apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    private fun Cookie.key() = "${if (secure) "https" else "http"}|$domain|$path|$name"
}
