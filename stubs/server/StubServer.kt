// Stand-in for the app's REST server (the real one can't be had): for tests and the start command only.
// It answers the 58 calls of app/network/ApiService.kt on a loopback port, from state kept in memory and
// seeded from one plain data file (stubs/server/seed.json). Built on the JDK's HTTP server and Gson only.
package jp.co.calsazo.thirtyoneclub.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * `StubServer(seedFile).start(port)` (0 picks a free port) returns the port; [baseUrl] is what the app's
 * `thirtyoneclub.baseUrl` property takes. Tokens come in `X-Auth-Token` (member) or `X-Guest-Token`.
 * HTTP 401: missing or stale token; 400: a rule broken (errors.code/message/descriptions); 503: force
 * update set by [setForceUpdate] (result.maintenance2). The methods after [stop] stand for what happens
 * outside the app (an SMS read, a phone call, a purchase at the till, a new notice); [reset] goes back to
 * the seed's state.
 */
class StubServer @JvmOverloads constructor(seedFile: File = File("stubs/server/seed.json")) {

    private class ApiError(val http: Int, val code: String, message: String, val fields: Map<String, String>? = null,
                           val title: String? = null) : Exception(message)

    private class Point(val date: LocalDate, val point: Int, val reason: String, val expired: Boolean)
    private class Grant(val id: Int, val couponId: Int, val start: LocalDate, val end: LocalDate, val anniversaryId: String?)
    private class Held(val id: Int, val tpl: JsonObject, val start: LocalDate, val end: LocalDate, val grant: Grant?)
    private class Anniv(val id: String, var title: String, var date: LocalDate, val created: LocalDateTime) {
        var status = "0"; var modified = created; var usedDate: LocalDate? = null
    }

    private class Account(val id: Int, var guest: Boolean, val barcode: Long, val created: LocalDate) {
        var email = ""; var password = ""; var birthdate = ""; var genderId = 4; var zipcode = ""; var cellphone = ""
        var magazine = 0; var smsTransition = false; var stamps = 0; var shownStamps = 0; var seenClass = 1; var lastNotice = 0
        var device: Map<String, Any?>? = null
        val points = mutableListOf<Point>(); val myShops = mutableListOf<Int>(); val favorites = linkedSetOf<Int>()
        val uses = mutableMapOf<Int, Int>(); val grants = mutableListOf<Pair<Grant, LocalDate>>()
        val anniversaries = mutableListOf<Anniv>(); val readNotices = mutableSetOf<Int>(); val luckyBags = mutableSetOf<String>()
        val campaignStamps = mutableListOf<Pair<LocalDate, String>>(); val incentives = mutableListOf<Pair<LocalDate, String>>()
    }

    private enum class Access { OPEN, USER, MEMBER }
    private class Req(val p: Map<String, String>, val g: List<String>, val acc: Account?, val h: Headers, val token: String?) {
        val a get() = acc!!
        fun s(k: String) = p[k] ?: ""
        fun i(k: String) = p[k]?.trim()?.toIntOrNull()
        fun d(k: String) = p[k]?.toDoubleOrNull()
    }
    private class Route(val method: String, val path: Regex, val access: Access, val fn: (Req) -> JsonObject)

    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val app = seed.getAsJsonObject("app")
    private val classes = seed.list("classes").sortedBy { it.int("min") }
    private val shops = seed.list("shops")
    private val flavors = seed.list("flavors")
    private val coupons = seed.list("coupons")
    private val anniv = seed.getAsJsonObject("anniversary")
    private val campaign = seed.getAsJsonObject("campaign")
    private val zone = ZoneId.of("Asia/Tokyo")
    private val random = SecureRandom()

    private val accounts = linkedMapOf<Int, Account>()
    private val tokens = mutableMapOf<String, Int>()
    private val smsCodes = mutableMapOf<String, String>()
    private val verified = mutableMapOf<String, String>()
    private val pendingCalls = mutableMapOf<String, String>()
    private val calledIn = mutableSetOf<String>()
    private val notices = mutableListOf<JsonObject>()
    private val pushOpens = mutableMapOf<Int, Int>()
    private val moTokens = mutableMapOf<String, Int>()
    private var forceUpdate: JsonObject? = null
    private var forceKind: String? = null
    private var nextId = 1
    private var http: HttpServer? = null

    init {
        reset()
    }

    /**
     * Back to the seed's state. The app builds its Retrofit service once per JVM, so tests share one
     * server (one base URL) and call this between tests.
     */
    fun reset() = synchronized(this) {
        listOf(accounts, tokens, smsCodes, verified, pendingCalls, pushOpens, moTokens).forEach { it.clear() }
        calledIn.clear(); notices.clear(); forceUpdate = null; forceKind = null; nextId = 1
        for (m in seed.list("members")) {
            val a = newAccount(false, m.get("barcode_id")?.asLong)
            a.email = m.str("email")!!; a.password = m.str("password")!!; a.birthdate = m.str("birthdate") ?: ""
            a.genderId = m.int("gender_id") ?: 4; a.zipcode = m.str("zipcode") ?: ""; a.cellphone = m.str("cellphone") ?: ""
            a.magazine = m.int("magazine") ?: 0; a.smsTransition = m.get("sms_transition_flag")?.asBoolean ?: false
            a.stamps = m.int("stamps") ?: 0; a.shownStamps = a.stamps
            m.list("points").forEach {
                a.points += Point(day(it.str("date"))!!, it.int("point")!!, it.str("reason") ?: "", it.get("expired")?.asBoolean ?: false)
            }
            m.getAsJsonArray("my_shops")?.forEach { a.myShops += it.asInt }
            m.getAsJsonArray("favorites")?.forEach { a.favorites += it.asInt }
            m.getAsJsonObject("coupon_uses")?.entrySet()?.forEach { (k, v) -> a.uses[k.toInt()] = v.asInt }
            m.list("anniversaries").forEach { addAnniv(a, it.str("title")!!, day(it.str("date"))!!) }
            a.seenClass = classOf(a).int("id")!!
        }
        seed.list("notices").forEach { notices += it.deepCopy() }
    }

    // ---- lifecycle -------------------------------------------------------------------------------

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
        http = server
        return server.address.port
    }

    val port: Int get() = http!!.address.port
    val baseUrl: String
        get() = InetAddress.getLoopbackAddress().hostAddress.let { if (it.contains(':')) "[$it]" else it }
            .let { "http://$it:$port/" }

    fun stop() {
        http?.stop(0)
        http = null
    }

    // ---- what happens outside the app ---------------------------------------------------------------

    /** The 4-digit code last sent by SMS to [cellphone], as the phone would show it. */
    fun smsCode(cellphone: String): String? = synchronized(this) { smsCodes[cellphone] }

    /** The phone [cellphone] calls the verification number; true if a TEL verification awaited it. */
    fun callIn(cellphone: String): Boolean = synchronized(this) { (cellphone in pendingCalls).also { if (it) calledIn += cellphone } }

    /** Status 0 clears; 1 or 2 sets a force update for every call, or only for the calls of [kind]. */
    @JvmOverloads
    fun setForceUpdate(status: Int, kind: String? = null, title: String = "アップデートのお知らせ",
                       message: String = "最新版のアプリをご利用ください。") {
        synchronized(this) {
            forceKind = kind
            forceUpdate = if (status == 0) null else obj("status" to status, "title" to title, "message" to message,
                "button_store" to "ストアへ", "button_home" to "ホームへ")
        }
    }

    /** A purchase at the till: points for the member and one visit stamp. */
    @JvmOverloads
    fun addPoints(email: String, point: Int, reason: String = "ご購入") {
        synchronized(this) {
            val a = byEmail(email) ?: error("no member $email")
            a.points += Point(today(), point, reason, false)
            a.stamps += 1
        }
    }

    /** Delivers a new notice to everyone; returns its id. */
    fun addNotice(title: String, body: String): Int = synchronized(this) {
        val id = (notices.maxOfOrNull { it.int("id")!! } ?: 0) + 1
        notices += obj("id" to id, "title" to title, "body" to body, "image" to "/images/notice$id.png", "pushed" to "today")
        id
    }

    fun pushOpenCount(id: Int): Int = synchronized(this) { pushOpens[id] ?: 0 }

    /** A snapshot of a member's state, for checks. */
    fun member(email: String): JsonObject? = synchronized(this) {
        byEmail(email)?.let { a ->
            obj("id" to a.id, "email" to a.email, "cellphone" to a.cellphone, "zipcode" to a.zipcode, "gender_id" to a.genderId,
                "magazine" to a.magazine, "barcode_id" to a.barcode, "effective_point" to effective(a), "stamps" to a.stamps,
                "sms_transition_flag" to a.smsTransition, "my_shops" to a.myShops, "favorites" to a.favorites,
                "coupon_uses" to a.uses.mapKeys { it.key.toString() }, "coupons" to a.grants.map { it.first.couponId },
                "anniversaries" to a.anniversaries.map { annivJson(a, it) }, "campaign_stamps" to a.campaignStamps.size,
                "device" to a.device)
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: baseUrl.removePrefix("http://").trimEnd('/'))
        when {
            path.startsWith("/images/") -> send(ex, 200, "image/png", png(path))
            path.startsWith("/pages/") -> send(ex, 200, "text/html; charset=utf-8", page(path).toByteArray())
            else -> {
                val params = form(ex.requestURI.rawQuery) + form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
                val (code, json) = synchronized(this) { api(ex.requestMethod, path, params, ex.requestHeaders) }
                send(ex, code, "application/json; charset=utf-8", gson.toJson(relink(json, base)).toByteArray())
            }
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    private fun api(method: String, path: String, p: Map<String, String>, h: Headers): Pair<Int, JsonObject> {
        val meta = obj("url" to path, "method" to method)
        var m2: JsonObject? = null
        return try {
            val sub = path.removePrefix("/api/1.0/")
            var groups: List<String> = emptyList()
            val route = routes.firstOrNull { r ->
                r.method == method && r.path.matchEntire(sub)?.also { groups = it.groupValues.drop(1) } != null
            } ?: throw ApiError(404, "40400000", "Not Found")
            h.getFirst("X-App-Sign")?.let {
                if (it != md5(h.getFirst("X-App-Id").orEmpty() + h.getFirst("X-App-Timestamp").orEmpty() + app.str("secret")))
                    throw ApiError(400, "40000002", "アプリの署名が正しくありません。")
            }
            val fu = forceUpdate
            if (fu != null && sub != "forceAppVersions/index" && forceKind.let { it == null || sub.startsWith(kindPath(it)) }) {
                m2 = fu
                throw ApiError(503, "50300001", fu.str("message")!!)
            }
            val token = h.getFirst("X-Auth-Token") ?: h.getFirst("X-Guest-Token")
            200 to envelope(meta, "success", route.fn(Req(p, groups, account(token, route.access), h, token)), null)
        } catch (e: ApiError) {
            e.http to envelope(meta, "error", obj("errors" to obj("code" to e.code, "message" to e.message, "title" to e.title, "descriptions" to e.fields)), m2)
        } catch (e: RuntimeException) {
            500 to envelope(meta, "error", obj("errors" to obj("code" to "50000000", "message" to e.toString())), null)
        }
    }

    private fun envelope(meta: JsonObject, status: String, payload: JsonObject, m2: JsonObject?): JsonObject {
        val result = obj("status" to status, "version" to obj("status" to 0), "app_status" to obj("version" to app.str("version")),
            "maintenance" to obj("status" to 0), "maintenance2" to m2)
        payload.entrySet().forEach { (k, v) -> result.add(k, v) }
        return obj("meta" to meta, "result" to result)
    }

    private fun account(token: String?, access: Access): Account? {
        val a = token?.let { tokens[it] }?.let { accounts[it] }
            ?.takeUnless { it.guest && it.created.plusDays(app.int("guest_days")!!.toLong()).isBefore(today()) }
        if (access == Access.OPEN) return a
        if (a == null) throw if (token == null) ApiError(401, "40100001", "ログインしてください。")
        else ApiError(401, "40100003", "ログインの有効期限が切れました。もう一度ログインしてください。")
        if (access == Access.MEMBER && a.guest) throw ApiError(400, "40300001", "会員登録が必要です。")
        return a
    }

    private fun kindPath(kind: String) = mapOf("home" to "homes", "login" to "members/login", "campaigns" to "campaignStamps")
        .getOrElse(kind.lowercase()) { kind.lowercase() }

    // ---- routes: method, path under /api/1.0/ ({} = a path part), access, answer -------------------------

    private fun r(m: String, p: String, a: Access, fn: (Req) -> JsonObject) = Route(m, Regex(p.replace("{}", "([^/]+)")), a, fn)

    private val routes = listOf(
        r("POST", "members/login", Access.OPEN, ::login),
        r("POST", "guests/token", Access.OPEN) { val a = newAccount(true, null); obj("token" to issue(a), "condition" to condition(a)) },
        r("POST", "members/logout", Access.USER) { tokens.remove(it.token); obj() },
        r("POST", "members/withdrawal", Access.MEMBER, ::withdrawal),
        r("POST", "members/validationCheck", Access.OPEN) { fail(memberErrors(it, null)); obj("validateResult" to true) },
        r("POST", "members/add", Access.OPEN, ::register),
        r("GET", "members/view", Access.MEMBER) { obj("member" to memberJson(it.a, true)) },
        r("POST", "members/edit", Access.MEMBER, ::membersEdit),
        r("POST", "sms/send", Access.MEMBER) { sendCode(phone(it, it.a)) },
        r("POST", "members/smsSend", Access.OPEN) { regEmail(it); sendCode(phone(it, null)) },
        r("POST", "sms/auth", Access.MEMBER) { q -> checkCode(q, phone(q, q.a)).let { verifiedPhone(q.a, it) } },
        r("POST", "members/smsAuth", Access.OPEN) { q -> val e = regEmail(q); verified[e] = checkCode(q, phone(q, null)); obj() },
        r("POST", "cellphones/register", Access.MEMBER) { q -> awaitCall(phone(q, q.a), "m${q.a.id}") },
        r("POST", "members/cellphonesRegister", Access.OPEN) { q -> val e = regEmail(q); awaitCall(phone(q, null), "e$e") },
        r("POST", "cellphones/result", Access.MEMBER) { q -> verifiedPhone(q.a, callResult(q.s("cellphone"), "m${q.a.id}")) },
        r("POST", "members/cellphonesResult", Access.OPEN) { q ->
            val e = regEmail(q); verified[e] = callResult(q.s("cellphone"), "e$e"); obj()
        },
        r("POST", "myShops/add", Access.MEMBER, ::myShopsAdd),
        r("POST", "myShops/delete", Access.MEMBER) { q ->
            if (!q.a.myShops.remove(q.i("id"))) throw ApiError(400, "40000001", "よく行く店舗に登録されていません。")
            obj()
        },
        r("GET", "myShops/index", Access.MEMBER) { q -> obj("shops" to q.a.myShops.mapNotNull(::shop).map { shopJson(it, q.a, null, null, null, null) }) },
        r("POST", "shops/search", Access.USER, ::shopsSearch),
        r("GET", "locations/search", Access.MEMBER) { q ->
            val z = seed.getAsJsonObject("zipcodes").getAsJsonObject(q.a.zipcode.take(3))
                ?: throw ApiError(400, "40000001", "郵便番号から位置を特定できませんでした。")
            obj("location" to obj("latitude" to z.get("latitude"), "longtitude" to z.get("longitude")))
        },
        r("GET", "notices/index", Access.USER, ::noticesIndex),
        r("GET", "notices/view/{}", Access.USER) { q ->
            val n = notice(q.g[0].toIntOrNull()); q.a.readNotices += n.int("id")!!; obj("message" to noticeJson(n, q.a))
        },
        r("POST", "notices/countOpenPush", Access.USER) { q ->
            val id = notice(q.i("id")).int("id")!!; pushOpens[id] = (pushOpens[id] ?: 0) + 1; obj()
        },
        r("POST", "messages/index", Access.USER) { q ->
            obj("messages" to latestNotices().take(20).map { noticeJson(it, q.a) }, "user_point" to userPoint(q.a))
        },
        r("GET", "flavors/top", Access.USER, ::flavorsTop),
        r("GET", "flavors/search", Access.USER, ::flavorSearch),
        r("GET", "flavors/categories/{}", Access.USER, ::flavorsCategories),
        r("GET", "flavors/{}", Access.USER, ::flavorsDetails),
        r("GET", "homes", Access.USER, ::homes),
        r("GET", "coupons/index", Access.USER) { q ->
            val list = held(q.a).filter { valid(it) }
            obj("total" to list.size, "mo_popup_text" to app.str("mo_popup_text"), "coupons" to list.map { couponJson(it, q.a) })
        },
        r("GET", "coupons/gift/{}", Access.USER) { q ->
            val h = heldCoupon(q.a, q.g[0].toIntOrNull())
            obj("coupon" to couponJson(h, q.a).also { if (!it.has("url")) it.addProperty("url", "/pages/gift/${h.id}") })
        },
        r("POST", "coupons/checkin", Access.USER, ::couponsCheckin),
        r("POST", "shops/check", Access.USER) { q -> obj("shop" to couponShop(shopByCode(q.s("shop_code")))) },
        r("GET", "members/flavors", Access.MEMBER) { q ->
            obj("flavors" to q.a.favorites.mapNotNull(::flavor).map { f ->
                obj("flavor" to obj("id" to f.str("id"), "name" to f.get("name"), "image_url" to image(f), "category" to f.get("category"),
                    "is_valid" to onSale(f)), "type" to 0)
            })
        },
        r("POST", "members/flavors", Access.MEMBER) { q ->
            val f = flavor(q.i("flavor_id"))?.takeIf(::onSale) ?: throw ApiError(400, "40200001", "商品が見つかりません。")
            q.a.favorites += f.int("id")!!; obj()
        },
        r("DELETE", "members/flavors/{}", Access.MEMBER) { q ->
            if (!q.a.favorites.remove(q.g[0].toIntOrNull())) throw ApiError(400, "40000001", "お気に入りに登録されていません。")
            obj()
        },
        r("POST", "members/devices", Access.USER) { q ->
            if (q.s("token").isEmpty()) fail(mapOf("token" to "端末トークンがありません。"))
            q.a.device = mapOf("token" to q.s("token"), "badge" to q.i("badge"), "alert" to q.i("alert"), "sound" to q.i("sound"),
                "os" to q.h.getFirst("X-Os-Type")); obj()
        },
        r("GET", "points/index", Access.USER, ::pointsIndex),
        r("GET", "points/stamp", Access.USER) { q ->
            // as the app reads it: page = the card (of stamp_card) holding the latest stamp, target = the stamps on it now,
            // now = those of them already shown (the rest animate in once)
            val a = q.a; val card = app.int("stamp_card")!!; val page = (a.stamps - 1).coerceAtLeast(0) / card + 1; val before = (page - 1) * card
            obj("user_stamp" to obj("member_id" to a.id.toString(), "now_stamp_count" to (a.shownStamps - before).coerceAtLeast(0),
                "ground_total_stamp_count" to a.stamps, "target_stamp_count" to a.stamps - before, "page" to page,
                "what_is_stamp_url" to app.get("what_is_stamp_url"),
                "incentive_list" to app.getAsJsonArray("stamp_incentives").map { obj("title" to it, "value" to (a.stamps >= it.asInt)) }))
                .also { a.shownStamps = a.stamps }
        },
        r("GET", "points/history", Access.USER) { q ->
            val a = q.a
            fun hist(expired: Boolean) = a.points.filter { it.expired == expired }.sortedByDescending { it.date }
                .map { obj("date" to it.date.format(DOTS), "point" to it.point, "reason" to it.reason) }
            obj("user_point_history" to classInfo(a).apply {
                addProperty("member_id", a.id.toString())
                add("point_history_list", obj("valid_point_history_list" to hist(false), "invalid_point_history_list" to hist(true)))
            })
        },
        r("GET", "points/benefits", Access.USER) { q ->
            val cid = classOf(q.a).int("id")!!
            val now = benefits(q.a).filter { it.tpl.int("class_id")!! <= cid }
            obj("total" to now.size, "coupons" to now.map { couponJson(it, q.a) }, "mo_popup_text" to app.str("mo_popup_text"),
                "coupons_next" to benefits(q.a).filter { it.tpl.int("class_id") == cid + 1 }.map { couponJson(it, q.a) })
        },
        r("GET", "members/menu", Access.USER) { q ->
            val menu = seed.getAsJsonObject("menu").deepCopy()
            if (!q.a.guest) classOf(q.a).let {
                menu.add("class_id", it.get("id")); menu.add("class_name", it.get("name")); menu.addProperty("api_member_id", q.a.id.toString())
            }
            obj("menu" to menu)
        },
        r("GET", "notices/newArrival", Access.USER) { q -> obj("newArrival" to notices.any { it.int("id")!! > q.a.lastNotice }) },
        r("GET", "anniversaries/index", Access.MEMBER) { q ->
            val max = anniv.int("max_num")!!
            obj("anniversry_list" to q.a.anniversaries.map { annivJson(q.a, it) }, "remain_coupon_num" to remainGifts(q.a),
                "display_add_button" to (q.a.anniversaries.size < max), "new_anniversary_date_start" to today().plusDays(1),
                "new_anniversary_date_end" to today().plusDays(365), "remark" to anniv.get("remark"),
                "anniversary_coupon_max_num" to max, "this_year" to today().year.toString())
        },
        r("POST", "anniversaries/add", Access.MEMBER, ::anniversariesAdd),
        r("POST", "anniversaries/edit", Access.MEMBER, ::anniversariesEdit),
        r("POST", "anniversaries/delete", Access.MEMBER) { q ->
            val v = annivOf(q.a, q.s("id"))
            if (v.status == "0" && inWindow(v)) throw ApiError(400, "40000001", "ギフトを受け取れる期間のアニバーサリーは削除できません。")
            q.a.anniversaries.remove(v); obj()
        },
        r("GET", "anniversaries/coupons/{}", Access.MEMBER) { q ->
            val v = annivOf(q.a, q.g[0])
            obj("coupons" to held(q.a).filter { it.grant?.anniversaryId == v.id }.map { couponJson(it, q.a) })
        },
        r("GET", "anniversaries/gifts/{}", Access.MEMBER) { q ->
            annivOf(q.a, q.g[0])
            obj("gifts" to gifts(q.a).map { g -> g.deepCopy().also { it.remove("coupon_id") } })
        },
        r("POST", "anniversaries/getGift", Access.MEMBER, ::anniversariesGetGift),
        r("POST", "anniversaries/checkin", Access.MEMBER, ::anniversariesCheckin),
        r("GET", "campaignStamps/index", Access.MEMBER) { q -> campaignJson(q.a, null) },
        r("POST", "campaignStamps/add", Access.MEMBER, ::campaignStampsAdd),
        r("POST", "campaignStamps/incentive", Access.MEMBER) { q ->
            val a = q.a; val inc = campaign.getAsJsonObject("incentive")
            if (a.campaignStamps.size < campaign.int("max_stamp")!!) throw ApiError(400, "40000001", "スタンプが足りません。")
            a.campaignStamps.clear(); a.incentives += today() to inc.str("title")!!
            grant(a, inc.int("coupon_id")!!, today().plusDays(30), null)
            campaignJson(a, obj("image" to inc.get("image"), "title" to inc.get("title"), "value" to inc.get("value")))
        },
        r("POST", "luckyBags/add", Access.MEMBER, ::luckyBagsAdd),
        r("POST", "forceAppVersions/index", Access.OPEN) { q ->
            obj("maintenance2" to forceUpdate?.takeIf { forceKind == null || forceKind.equals(q.s("kind"), true) })
        },
        r("GET", "mobileOrders/token", Access.MEMBER) { q -> hex(16).also { moTokens[it] = q.a.id }.let { obj("token" to it) } },
    )

    // ---- members ----------------------------------------------------------------------------------

    private fun newAccount(guest: Boolean, barcode: Long?): Account {
        val id = nextId++
        return Account(id, guest, barcode ?: (3100000100000L + id), today()).also { accounts[id] = it }
    }

    private fun issue(a: Account) = hex(20).also { tokens[it] = a.id }
    private fun byEmail(email: String) = accounts.values.firstOrNull { !it.guest && it.email.equals(email, true) }
    private fun checkPw(stored: String, given: String) =
        if (stored.startsWith("sha256:")) stored == hash(given) else stored.isNotEmpty() && stored == given

    private fun hash(pw: String) = "sha256:" + MessageDigest.getInstance("SHA-256").digest(pw.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun condition(a: Account) = obj("sms_transition_flag" to a.smsTransition,
        "new_message_count" to notices.count { it.int("id")!! > a.lastNotice && it.int("id")!! !in a.readNotices },
        "usable_coupon_count" to held(a).count { valid(it) && remaining(it, a) != 0 },
        "valid_cellphone" to if (a.cellphone.isEmpty()) 0 else 1, "valid_email" to if (a.guest) 0 else 1,
        "is_favorite_shop_register" to if (a.myShops.isEmpty()) 0 else 1)

    private fun login(q: Req): JsonObject {
        fail(buildMap<String, String> {
            if (q.s("email").isEmpty()) put("email", "メールアドレスを入力してください。")
            if (q.s("password").isEmpty()) put("password", "パスワードを入力してください。")
        })
        val a = byEmail(q.s("email"))?.takeIf { checkPw(it.password, q.s("password")) }
            ?: throw ApiError(400, "40010001", "メールアドレスまたはパスワードに誤りがあります。")
        return obj("token" to issue(a), "condition" to condition(a))
    }

    private fun withdrawal(q: Req): JsonObject {
        if (!checkPw(q.a.password, q.s("password")))
            throw ApiError(400, "40010002", "パスワードに誤りがあります。", mapOf("password" to "パスワードに誤りがあります。"))
        accounts.remove(q.a.id)
        tokens.values.removeAll { it == q.a.id }
        return obj()
    }

    private fun memberErrors(q: Req, self: Account?) = buildMap<String, String> {
        val email = q.s("email"); val pw = q.s("password")
        if (!EMAIL.matches(email)) put("email", "メールアドレスの形式が正しくありません。")
        else if (byEmail(email).let { it != null && it !== self }) put("email", "このメールアドレスは既に登録されています。")
        if ((self == null || pw.isNotEmpty()) && (pw.length < 6 || pw.any { it.code !in 33..126 }))
            put("password", "パスワードは半角6文字以上で入力してください。")
        if (self == null && runCatching { LocalDate.parse(q.s("birthdate")) }.getOrNull()?.isBefore(today()) != true)
            put("birthdate", "生年月日が正しくありません。")
        if (q.i("gender_id") !in 1..4) put("gender_id", "性別を選択してください。")
        if (!Regex("\\d{7}").matches(q.s("zipcode"))) put("zipcode", "郵便番号は7桁の数字で入力してください。")
    }

    private fun fail(errors: Map<String, String>, code: String = "40000001") {
        if (errors.isNotEmpty()) throw ApiError(400, code, errors.values.singleOrNull() ?: "入力内容に誤りがあります。", errors)
    }

    private fun register(q: Req): JsonObject {
        fail(memberErrors(q, null), "40021102")
        val email = q.s("email").lowercase()
        if (verified[email] != q.s("cellphone") || q.s("cellphone").isEmpty())
            fail(mapOf("cellphone" to "電話番号の認証が完了していません。"))
        verified.remove(email)
        // A guest who registers keeps the guest's barcode, points and coupons.
        val a = q.acc?.takeIf { it.guest } ?: newAccount(false, null)
        tokens.values.removeAll { it == a.id }
        a.guest = false; a.email = email; a.password = hash(q.s("password")); a.birthdate = q.s("birthdate")
        a.genderId = q.i("gender_id")!!; a.zipcode = q.s("zipcode"); a.cellphone = q.s("cellphone"); a.magazine = q.i("magazine") ?: 0
        return obj("token" to issue(a), "condition" to condition(a))
    }

    private fun memberJson(a: Account, withEmail: Boolean) = obj("email" to a.email.takeIf { withEmail }, "nickname" to "",
        "birth_year" to a.birthdate.take(4), "birth_month" to a.birthdate.drop(5).take(2), "gender_id" to a.genderId,
        "zipcode" to a.zipcode, "sends_email" to if (a.magazine == 1) 2 else 1, "magazine" to a.magazine)

    private fun membersEdit(q: Req): JsonObject {
        fail(memberErrors(q, q.a))
        val a = q.a
        a.email = q.s("email").lowercase(); a.genderId = q.i("gender_id")!!; a.zipcode = q.s("zipcode")
        if (q.s("password").isNotEmpty()) a.password = hash(q.s("password"))
        a.magazine = q.i("magazine") ?: a.magazine
        return obj("member" to memberJson(a, false))
    }

    // ---- phone verification -------------------------------------------------------------------------

    private fun phone(q: Req, owner: Account?): String {
        val c = q.s("cellphone")
        if (!Regex("0[789]0\\d{8}").matches(c)) fail(mapOf("cellphone" to "11桁で入力してください。"))
        if (accounts.values.any { it !== owner && it.cellphone == c }) fail(mapOf("cellphone" to "この電話番号は既に登録されています。"))
        return c
    }

    private fun regEmail(q: Req): String {
        val e = q.s("email").lowercase()
        if (!EMAIL.matches(e) || byEmail(e) != null) fail(mapOf("email" to "このメールアドレスは使用できません。"), "40021102")
        return e
    }

    private fun sendCode(c: String): JsonObject {
        smsCodes[c] = "%04d".format(random.nextInt(10000))
        return obj()
    }

    private fun checkCode(q: Req, c: String): String {
        if (q.s("auth_code").isEmpty() || smsCodes[c] != q.s("auth_code")) fail(mapOf("auth_code" to "認証コードが正しくありません。"))
        smsCodes.remove(c)
        return c
    }

    private fun awaitCall(c: String, who: String): JsonObject {
        pendingCalls[c] = who; calledIn -= c
        return obj()
    }

    private fun callResult(c: String, who: String): String {
        if (pendingCalls[c] != who) fail(mapOf("cellphone" to "電話番号の認証を最初からやり直してください。"))
        if (c !in calledIn) throw ApiError(400, "40000001", "着信を確認できませんでした。表示の番号にお電話ください。")
        pendingCalls.remove(c); calledIn -= c
        return c
    }

    private fun verifiedPhone(a: Account, c: String): JsonObject {
        a.cellphone = c; a.smsTransition = false
        return obj()
    }

    // ---- shops ------------------------------------------------------------------------------------

    private fun shop(id: Int?) = shops.firstOrNull { it.int("id") == id }

    private fun shopByCode(code: String): JsonObject {
        if (code.isBlank()) fail(mapOf("shop_code" to "店舗コードを入力してください。"))
        return shops.firstOrNull { it.str("code") == code.trim() }
            ?: throw ApiError(400, "40000001", "店舗コードが正しくありません。", mapOf("shop_code" to "店舗コードが正しくありません。"))
    }

    private fun couponShop(s: JsonObject) = obj(*listOf("id", "code", "rcode", "rno", "color", "name", "prefecture_id", "address",
        "latitude", "longitude").map { it to s.get(it) }.toTypedArray(), "tepephone" to s.get("telephone"))

    private fun km(s: JsonObject, lat: Double?, lng: Double?): Double? {
        if (lat == null || lng == null) return null
        val r = Math::toRadians
        val a = sin((r(s.dbl("latitude")) - r(lat)) / 2).pow(2) +
            cos(r(lat)) * cos(r(s.dbl("latitude"))) * sin((r(s.dbl("longitude")) - r(lng)) / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    private fun shopJson(s: JsonObject, a: Account?, lat: Double?, lng: Double?, myLat: Double?, myLng: Double?) = s.deepCopy().apply {
        listOf("show_information_start", "show_information_end").forEach { k -> s.str(k)?.let { addProperty(k, day(it).toString()) } }
        addProperty("type", if (a != null && s.int("id") in a.myShops) 1 else -1)
        km(s, lat, lng)?.let { addProperty("distance", "%.1f".format(it)) }
        km(s, myLat, myLng)?.let { addProperty("my_distance", "%.1f".format(it)) }
        addProperty("shop_url", "/pages/shops/${s.int("id")}")
        addProperty("itemType", 0)
    }

    private fun shopsSearch(q: Req): JsonObject {
        val lat = q.d("latitude"); val lng = q.d("longitude")
        if (lat == null || lng == null) fail(mapOf("latitude" to "位置情報が正しくありません。"))
        val words = q.s("keyword").split(' ', '　').filter { it.isNotBlank() }
        val found = shops.filter { s ->
            if (words.isEmpty()) km(s, lat, lng)!! <= 50.0
            else words.all { w -> s.str("name")!!.contains(w) || s.str("address")!!.contains(w) }
        }.sortedBy { km(it, lat, lng) }
        return obj("shops" to found.map { shopJson(it, q.a.takeUnless { a -> a.guest }, lat, lng, q.d("my_latitude"), q.d("my_longitude")) })
    }

    private fun myShopsAdd(q: Req): JsonObject {
        val s = shop(q.i("id")) ?: throw ApiError(400, "40200001", "店舗が見つかりません。")
        val mine = q.a.myShops
        if (s.int("id") in mine) throw ApiError(400, "40000001", "既によく行く店舗に登録されています。")
        if (mine.size >= 3) throw ApiError(400, "40000001", "よく行く店舗は3店舗まで登録できます。")
        mine += s.int("id")!!
        return obj()
    }

    // ---- notices and home ---------------------------------------------------------------------------

    private fun latestNotices() = notices.sortedByDescending { it.int("id") }
    private fun notice(id: Int?) = notices.firstOrNull { it.int("id") == id } ?: throw ApiError(400, "40200001", "お知らせが見つかりません。")

    private fun noticeJson(n: JsonObject, a: Account) = n.deepCopy().apply {
        val id = n.int("id")!!
        addProperty("pushed", day(n.str("pushed"))!!.atTime(10, 0).format(STAMP))
        addProperty("delivery_id", id.toLong())
        addProperty("read", id in a.readNotices)
        day(n.str("expired")).let {
            addProperty("expired", it?.toString()); addProperty("isExpired", it != null && it.isBefore(today()))
        }
    }

    private fun noticesIndex(q: Req): JsonObject {
        val last = q.p["last_item_id"]?.toLongOrNull()
        val page = latestNotices().filter { last == null || it.int("id")!! < last }.take(q.i("per_page") ?: 50)
        if (last == null) q.a.lastNotice = maxOf(q.a.lastNotice, notices.maxOfOrNull { it.int("id")!! } ?: 0)
        return obj("messages" to page.map { noticeJson(it, q.a) }, "user_point" to userPoint(q.a))
    }

    private fun homes(q: Req): JsonObject {
        val a = q.a; val lat = q.d("latitude"); val lng = q.d("longitude")
        val nearest = if (lat == null || lng == null) null else shops.minByOrNull { km(it, lat, lng)!! }
        val main = seed.getAsJsonObject("categories").getAsJsonObject("1")
        return obj("user_point" to userPoint(a), "banners" to seed.get("banners"), "topics" to seed.get("topics"),
            "flavors" to onSaleOf(1).filter { it.str("category") == "season" }.map { f ->
                val st = subType(f)
                obj("id" to f.get("id"), "name" to f.get("name"), "image_url" to image(f), "back_color" to f.get("back_color"),
                    "category" to st.get("name"), "catefory_en" to st.get("name_en"), "catefory_rgb" to main.get("type_rgb"),
                    "type_rgb" to main.get("type_rgb"))
            },
            "shops" to listOfNotNull(nearest).map { shopJson(it, a.takeUnless { x -> x.guest }, lat, lng, lat, lng) },
            "messages" to latestNotices().take(3).map { n -> noticeJson(n, a).let { j ->
                obj(*listOf("id", "title", "body", "html_body", "image", "pushed", "expired", "coupon_id").map { it to j.get(it) }.toTypedArray())
            } },
            "popup" to seed.get("popup"), "emergency_notice" to seed.get("emergency_notice"))
    }

    // ---- flavors ----------------------------------------------------------------------------------

    private fun flavor(id: Int?) = flavors.firstOrNull { it.int("id") == id }
    private fun onSale(f: JsonObject) = f.get("on_sale")?.asBoolean ?: true
    private fun onSaleOf(type: Int) = flavors.filter { it.int("type") == type && onSale(it) }
    private fun image(f: JsonObject) = "/images/flavor${f.int("id")}.png"
    private fun subType(f: JsonObject) = seed.getAsJsonObject("sub_types").getAsJsonObject(f.str("sub_type"))
    private fun category(type: Int) = seed.getAsJsonObject("categories").getAsJsonObject(type.toString())

    private fun flavorX(f: JsonObject, a: Account?) = obj("id" to f.str("id"), "name" to f.get("name"), "name_en" to f.get("name_en"),
        "image_url" to image(f), "back_color" to f.get("back_color"), "category" to f.get("category"),
        "is_favorite" to if (a != null && f.int("id") in a.favorites) "1" else "0", "price" to f.get("price"),
        "description" to f.get("description"), "ex_header" to (f.get("ex_header") ?: ""), "ex_body" to (f.get("ex_body") ?: JsonArray()),
        "site_url" to "/pages/flavors/${f.int("id")}", "url_text" to "詳しく見る", "sub_type" to f.get("sub_type"), "allergy" to f.get("allergy"),
        "regular_calory" to f.get("calory"), "kids_calory" to "", "king_calory" to "", "pint_calory" to "", "pop_calory" to "", "quart_calory" to "")

    private fun flavorsTop(q: Req): JsonObject {
        val fom = flavors.first { it.get("fom")?.asBoolean == true }
        fun byIds(k: String) = seed.getAsJsonArray(k).mapNotNull { flavor(it.asInt) }.map { flavorX(it, q.a) }
        return obj("flavors" to obj("list" to onSaleOf(1).map { flavorX(it, q.a) }),
            "fom" to obj("id" to fom.str("id"), "name" to fom.get("name"), "image_url" to image(fom), "sub_type" to fom.get("sub_type"),
                "img_banner_url" to "/images/fom_banner.png", "category_name" to subType(fom).get("name"),
                "category_name_en" to subType(fom).get("name_en"), "category_type_rgb" to category(1).get("type_rgb"),
                "ex_url" to "/pages/flavors/${fom.int("id")}", "back_color" to fom.get("back_color")),
            "notices" to seed.get("flavor_notices"), "tags" to seed.get("tags"), "size" to seed.get("sizes"),
            "cone_or_cup" to seed.get("cone_or_cup"), "varaety_box" to byIds("variety_box"),
            "hand_pack" to byIds("hand_pack").map { obj("flavor" to it) }, "remark1" to seed.get("remark1"), "remark2" to seed.get("remark2"))
    }

    private fun flavorSearch(q: Req): JsonObject {
        fun set(k: String) = q.s(k).split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val cats = set("category"); val tags = set("tags")
        val list = onSaleOf(1).filter { f ->
            (q.s("is_favorite") != "1" || f.int("id") in q.a.favorites) && (cats.isEmpty() || f.str("category") in cats) &&
                (tags.isEmpty() || f.getAsJsonArray("tags").any { it.asString in tags })
        }
        return obj("flavors" to obj("list" to list.map { flavorX(it, q.a) }))
    }

    private fun flavorsCategories(q: Req): JsonObject {
        val page = q.g[0].toIntOrNull()?.takeIf { it in 2..5 } ?: throw ApiError(400, "40200001", "カテゴリーが見つかりません。")
        val info = { o: JsonObject -> o.deepCopy().apply { addProperty("parent_type", page.toString()); addProperty("valid_flag", "1") } }
        return obj("main" to info(category(page)), "mainType" to page.toString(),
            "sub" to onSaleOf(page).groupBy { it.str("sub_type") }.map { (_, list) ->
                obj("sub_type_info" to info(subType(list[0])), "list" to list.map { obj("flavor" to flavorX(it, q.a)) })
            })
    }

    private fun flavorsDetails(q: Req): JsonObject {
        val f = flavor(q.g[0].toIntOrNull()) ?: throw ApiError(400, "40200001", "商品が見つかりません。")
        val type = f.int("type")!!; val st = subType(f)
        val d = flavorX(f, q.a).apply {
            remove("ex_body"); addProperty("ex_body", "")
            add("allergies", el(f.str("allergy")!!.split('　').filter { it.isNotBlank() }.map { obj("title" to it, "value" to "含む") }))
            addProperty("calory", f.str("calory"))
            add("calories", obj("flavor" to listOf(obj("title" to "レギュラー", "value" to "${f.str("calory")}kcal")),
                "suger_cone" to emptyList<Any>(), "waffle_cone" to emptyList<Any>()))
            add("commmon_remark", seed.get("remark1")); add("main_rgb", category(type).get("type_rgb"))
            add("main_text", category(type).get("name")); add("sub_rgb", f.get("back_color")); add("sub_text", st.get("name"))
            add("sub_text_en", st.get("name_en")); addProperty("share_description", "${f.str("name")} ${f.str("description")}")
        }
        return obj("main_type" to obj("id" to type.toString(), "name" to category(type).get("name")), "list" to listOf(obj("flavor" to d)))
    }

    // ---- points -----------------------------------------------------------------------------------

    private fun effective(a: Account) = a.points.filter { !it.expired }.sumOf { it.point }.coerceAtLeast(0)
    private fun classOf(a: Account) = classes.last { it.int("min")!! <= effective(a) }
    private fun classById(id: Int) = classes.first { it.int("id") == id }

    private fun userPoint(a: Account) = classOf(a).let { c ->
        obj("barcode_id" to a.barcode, "class_id" to c.get("id"), "class_name" to c.get("name"), "class_color" to c.get("color"),
            "class_minimum_point" to c.get("min"), "class_max_point" to c.get("max"), "effective_point" to effective(a),
            "expired_date" to if (a.guest) a.created.plusDays(app.int("guest_days")!!.toLong()).format(SLASH) else null,
            "is_member" to !a.guest)
    }

    private fun classInfo(a: Account): JsonObject {
        val c = classOf(a); val next = classes.firstOrNull { it.int("min")!! > c.int("min")!! }
        return obj("class_id" to c.get("id"), "class_name" to c.get("name"), "next_class_id" to (next ?: c).get("id"),
            "next_class_name" to (next?.str("name") ?: ""), "effective_point" to effective(a),
            "next_class_point" to (next?.let { it.int("min")!! - effective(a) } ?: 0))
    }

    private fun pointsIndex(q: Req): JsonObject {
        val a = q.a; val c = classOf(a); val cid = c.int("id")!!
        val ups = if (cid > a.seenClass) classById(a.seenClass).let { b ->
            listOf(obj("before_class_id" to b.get("id"), "before_class_name" to b.get("name"), "before_class_color" to b.get("color"),
                "before_minimum_class_point" to b.get("min"), "before_max_class_point" to b.get("max"),
                "achievement_class_id" to cid, "achievement_class_name" to c.get("name"),
                "incentive_data_list" to obj("coupons" to benefits(a).filter { it.tpl.int("class_id") == cid }.map { it.tpl.str("name") },
                    "gifts" to gifts(a).filter { it.int("class_id") == cid }.map { it.str("gift_message") })))
        } else emptyList()
        a.seenClass = cid
        return obj("user_point" to classInfo(a).apply {
            listOf("barcode_id" to a.barcode, "member_id" to a.id.toString(), "class_color" to c.get("color"),
                "class_minimum_point" to c.get("min"), "class_max_point" to c.get("max"), "class_up_list" to ups,
                "ground_total_point" to a.points.filter { it.point > 0 }.sumOf { it.point },
                "notice_class_up_push_img" to app.get("notice_class_up_push_img"),
                "stamp_incentive_flag" to app.getAsJsonArray("stamp_incentives").any { it.asInt == a.stamps },
                "what_is_point_url" to app.get("what_is_point_url")).forEach { (k, v) -> add(k, el(v)) }
        })
    }

    // ---- coupons ----------------------------------------------------------------------------------

    private fun tpl(id: Int) = coupons.first { it.int("id") == id }

    private fun held(a: Account): List<Held> =
        coupons.filter { it.str("target") == "all" || (it.str("target") == "member" && !a.guest) }
            .map { Held(it.int("id")!!, it, day(it.str("start_on"))!!, day(it.str("end_on"))!!, null) } +
            a.grants.map { (g, _) -> Held(g.id, tpl(g.couponId), g.start, g.end, g) }

    private fun benefits(a: Account) = coupons.filter { it.str("target") == "benefit" && !a.guest }
        .map { Held(it.int("id")!!, it, day(it.str("start_on"))!!, day(it.str("end_on"))!!, null) }

    private fun heldCoupon(a: Account, id: Int?) = (held(a) + benefits(a)).firstOrNull { it.id == id }
        ?: throw ApiError(400, "40200001", "クーポンが見つかりません。")

    private fun valid(h: Held) = !today().isBefore(h.start) && !today().isAfter(h.end)
    private fun limit(h: Held) = h.tpl.int(if (h.tpl.int("level") == 2) "limit_use_num" else "limit_display_num") ?: -1
    private fun remaining(h: Held, a: Account) = limit(h).let { if (it == -1) -1 else (it - (a.uses[h.id] ?: 0)).coerceAtLeast(0) }

    private fun couponJson(h: Held, a: Account) = h.tpl.deepCopy().apply {
        remove("target")
        addProperty("id", h.id); addProperty("start_on", h.start.toString()); addProperty("end_on", h.end.toString())
        addProperty("distributed", h.start.toString()); addProperty("count_num", a.uses[h.id] ?: 0)
        addProperty("coupon_count_num", a.uses[h.id] ?: 0)
        if (!has("class_id")) addProperty("class_id", -1)
    }

    private fun grant(a: Account, couponId: Int, end: LocalDate, anniversaryId: String?) {
        a.grants += Grant(nextId++, couponId, today(), end, anniversaryId) to today()
    }

    private fun couponsCheckin(q: Req): JsonObject {
        val a = q.a; val h = heldCoupon(a, q.i("id"))
        if (!valid(h)) throw ApiError(400, "40000001", "有効期間外のクーポンです。")
        if (h.tpl.int("level") == 2) shopByCode(q.s("shop_code"))
        val count = q.i("count") ?: 1
        if (count < 1) fail(mapOf("count" to "枚数が正しくありません。"))
        val used = a.uses[h.id] ?: 0
        if (limit(h) != -1 && used + count > limit(h)) throw ApiError(400, "40000001", "ご利用可能な回数を超えています。")
        a.uses[h.id] = used + count
        return obj("coupon" to obj("id" to h.id, "coupon_count_num" to used + count))
    }

    // ---- anniversaries ----------------------------------------------------------------------------

    private fun window() = anniv.int("gift_window_days")!!.toLong()
    private fun annivOf(a: Account, id: String) = a.anniversaries.firstOrNull { it.id == id }
        ?: throw ApiError(400, "40200001", "アニバーサリーが見つかりません。")
    private fun inWindow(v: Anniv) = !today().isBefore(v.date.minusDays(window())) && !today().isAfter(v.date.plusDays(window()))
    private fun remainGifts(a: Account) =
        anniv.int("coupons_per_year")!! - a.grants.count { (g, on) -> g.anniversaryId != null && on.year == today().year }
    private fun gifts(a: Account) = anniv.list("gifts").filter { (it.int("class_id") ?: 0) <= classOf(a).int("id")!! }

    private fun addAnniv(a: Account, title: String, date: LocalDate) {
        a.anniversaries += Anniv((nextId++).toString(), title, date, LocalDateTime.now(zone))
    }

    private fun annivJson(a: Account, v: Anniv) = obj("id" to v.id, "member_id" to a.id.toString(), "title" to v.title,
        "start_on" to v.date.minusDays(window()), "end_on" to v.date,
        // as the app reads it: 0 editable, 1 gift to choose (in its window), 2 gift received or used
        "status" to if (v.status != "0") "2" else if (inWindow(v)) "1" else "0", "valid" to if (inWindow(v)) "1" else "0",
        "used_date" to v.usedDate, "validity_term_text" to "${v.date.minusDays(window()).format(SLASH)}~${v.date.plusDays(window()).format(SLASH)}",
        "edit_date_start" to today().plusDays(1), "edit_date_end" to today().plusDays(365),
        "created" to v.created.format(STAMP), "modified" to v.modified.format(STAMP))

    private fun annivDate(s: String?, errors: MutableMap<String, String>): LocalDate? {
        val d = runCatching { LocalDate.parse(s) }.getOrNull()
        when {
            s.isNullOrBlank() -> errors["date"] = "入力してください。"
            d == null || d.isBefore(today().plusDays(1)) || d.isAfter(today().plusDays(365)) -> errors["date"] = "日付が正しくありません。"
        }
        return d
    }

    private fun anniversariesAdd(q: Req): JsonObject {
        val errors = mutableMapOf<String, String>()
        if (q.s("name").isBlank()) errors["name"] = "入力してください。"
        val date = annivDate(q.p["date"], errors)
        fail(errors)
        if (q.a.anniversaries.size >= anniv.int("max_num")!!)
            throw ApiError(400, "40000001", "アニバーサリーは${anniv.int("max_num")}つまで登録できます。")
        addAnniv(q.a, q.s("name").trim(), date!!)
        return obj()
    }

    private fun anniversariesEdit(q: Req): JsonObject {
        val v = annivOf(q.a, q.s("id"))
        if (v.status != "0") throw ApiError(400, "40000001", "ギフトを受け取ったアニバーサリーは変更できません。")
        val errors = mutableMapOf<String, String>()
        if (q.p["name"]?.isBlank() == true) errors["name"] = "入力してください。"
        val date = q.p["date"]?.let { annivDate(it, errors) }
        fail(errors)
        q.p["name"]?.let { v.title = it.trim() }
        date?.let { v.date = it }
        v.modified = LocalDateTime.now(zone)
        return obj()
    }

    private fun anniversariesGetGift(q: Req): JsonObject {
        val v = annivOf(q.a, q.s("anniversary_id"))
        val g = gifts(q.a).firstOrNull { it.int("id") == q.i("gift_id") } ?: throw ApiError(400, "40200001", "ギフトが見つかりません。")
        if (v.status != "0") throw ApiError(400, "40000001", "このアニバーサリーのギフトは受け取り済みです。")
        if (!inWindow(v)) throw ApiError(400, "40000001", "ギフトはアニバーサリーの前後${window()}日間に受け取れます。")
        if (remainGifts(q.a) <= 0) throw ApiError(400, "40000001", "今年の残り利用回数がありません。")
        grant(q.a, g.int("coupon_id")!!, v.date.plusDays(window()), v.id)
        v.status = "1"; v.modified = LocalDateTime.now(zone)
        return obj()
    }

    private fun anniversariesCheckin(q: Req): JsonObject {
        val v = annivOf(q.a, q.s("anniversary_id"))
        shopByCode(q.s("shop_code"))
        val h = held(q.a).firstOrNull { it.id == q.i("coupon_id") && it.grant?.anniversaryId == v.id }
            ?: throw ApiError(400, "40200001", "クーポンが見つかりません。")
        if (!valid(h) || remaining(h, q.a) == 0) throw ApiError(400, "40000001", "このクーポンはご利用いただけません。")
        q.a.uses[h.id] = (q.a.uses[h.id] ?: 0) + 1
        v.status = "2"; v.usedDate = today()
        return obj()
    }

    // ---- campaign, lucky bags -----------------------------------------------------------------------

    private fun campaignJson(a: Account, got: JsonObject?): JsonObject {
        val data = campaign.deepCopy()
        listOf("qr_prefix", "incentive", "stamp_image").forEach { data.remove(it) }
        data.add("now_stamp", el(a.campaignStamps.size))
        data.add("is_exchange", el(a.campaignStamps.size >= campaign.int("max_stamp")!!))
        data.add("stamp_list", el(a.campaignStamps.map { obj("date" to it.first.format(SLASH), "image" to campaign.get("stamp_image")) }))
        data.add("incentive_history_list", el(a.incentives.map { obj("date" to it.first.format(SLASH), "title" to it.second) }))
        data.add("get_incentive", got)
        return obj("campaign_data" to data)
    }

    private fun campaignStampsAdd(q: Req): JsonObject {
        val a = q.a; val url = q.s("url"); val prefix = campaign.str("qr_prefix")!!
        if (!url.startsWith(prefix)) throw ApiError(400, "40000001", "スタンプラリーのQRコードではありません。")
        val code = shops.firstOrNull { it.str("code") == url.trimEnd('/').substringAfterLast('/') }?.str("code")
            ?: throw ApiError(400, "40000001", "このQRコードは使用できません。")
        if (a.campaignStamps.size >= campaign.int("max_stamp")!!) throw ApiError(400, "40000001", "スタンプがいっぱいです。特典と交換してください。")
        if (a.campaignStamps.any { it.first == today() && it.second == code })
            throw ApiError(400, "40000001", "本日はこの店舗のスタンプを獲得済みです。")
        a.campaignStamps += today() to code
        return campaignJson(a, null)
    }

    private fun luckyBagsAdd(q: Req): JsonObject {
        val url = q.s("url")
        val code = Regex("[?&]code=([^&]+)").find(url)?.groupValues?.get(1) ?: url.trimEnd('/').substringAfterLast('/')
        val bag = seed.list("lucky_bags").firstOrNull { it.str("code") == code } ?: throw ApiError(400, "40000001", "このチケットは無効です。", title = LUCKY_BAG_ERROR)
        if (!q.a.luckyBags.add(code)) throw ApiError(400, "40000001", "このチケットは既に追加されています。", title = LUCKY_BAG_ERROR)
        grant(q.a, bag.int("coupon_id")!!, today().plusDays(90), null)
        return obj("message_title" to bag.get("message_title"), "message" to bag.get("message"))
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private fun today() = LocalDate.now(zone)

    /** "today", "today+N", "today-N" or yyyy-MM-dd. */
    private fun day(s: String?): LocalDate? = when {
        s.isNullOrEmpty() -> null
        s.startsWith("today") -> today().plusDays(s.drop(5).ifEmpty { "0" }.toLong())
        else -> LocalDate.parse(s)
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, el(v)) } }

    private fun el(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(el(it)) } }
        is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), el(x)) } }
        is LocalDate -> JsonPrimitive(v.toString())
        else -> gson.toJsonTree(v)
    }

    /** Paths of this server (/images/..., /pages/...) become absolute on the way out. */
    private fun relink(e: JsonElement, base: String): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, relink(v, base)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(relink(it, base)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.let { it.startsWith("/images/") || it.startsWith("/pages/") } ->
            JsonPrimitive(base + e.asString)
        else -> e
    }

    /** A small solid-colour placeholder, its colour taken from the name. */
    private fun png(path: String): ByteArray {
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((path.hashCode() and 0xff) / 255f, 0.45f, 0.9f)
        g.fillRect(0, 0, 16, 16)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun page(path: String): String {
        val id = path.substringAfterLast('/').toIntOrNull()
        val title = when {
            path.startsWith("/pages/shops/") -> shop(id)?.let { "${it.str("name")}<br>${it.str("address")}" }
            path.startsWith("/pages/flavors/") -> flavor(id)?.let { "${it.str("name")}<br>${it.str("description")}" }
            else -> null
        } ?: path.removePrefix("/pages/")
        return "<html><head><meta charset=\"utf-8\"></head><body><h1>$title</h1></body></html>"
    }

    private fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.dbl(k: String) = get(k).asDouble
    private fun JsonObject.list(k: String) = getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()

    companion object {
        private const val LUCKY_BAG_ERROR = "チケットを追加できませんでした"
        private val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
        private val SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        private val DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** `java ... jp.co.calsazo.thirtyoneclub.stubserver.StubServer [port=8080] [seed.json]` */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(1)?.let(::File) ?: File("stubs/server/seed.json"))
            server.start(args.getOrNull(0)?.toInt() ?: 8080)
            println("StubServer listening at ${server.baseUrl}")
        }
    }
}
