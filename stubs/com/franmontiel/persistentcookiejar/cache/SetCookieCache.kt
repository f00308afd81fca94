// Stand-in for PersistentCookieJar's cookie cache (JitPack-only library): the cookies in memory, one per name/domain/path/secure/host-only.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : Iterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}

class SetCookieCache : CookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    /** A newer cookie with the same identity replaces the older one. */
    override fun addAll(cookies: Collection<Cookie>) {
        cookies.forEach { this.cookies[it.identity()] = it }
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        cookies.forEach { this.cookies.remove(it.identity()) }
    }

    override fun clear() = cookies.clear()

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()

    private fun Cookie.identity() = "$name|$domain|$path|$secure|$hostOnly"
}
