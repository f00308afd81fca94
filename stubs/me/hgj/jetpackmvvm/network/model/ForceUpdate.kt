// Stand-in for JetpackMvvm's force-update models (fork used by this app): what the server says about a required update or maintenance.
package me.hgj.jetpackmvvm.network.model

/** status: 0 no update, 1 update required (store button only), 2 update offered (store or back to home). */
data class ForceUpdate(
    val status: Int,
    val title: String,
    val message: String,
    val buttonStore: String,
    val buttonHome: String
) {
    companion object {
        fun none() = ForceUpdate(0, "", "", "", "")
    }
}

/** The screen asking; kind is the value sent to the server. */
enum class ForceUpdateKind(val kind: String) {
    HOME("home"), LOGIN("login"), COUPONS("coupons"), POINTS("points"), CAMPAIGNS("campaigns"), ANNIVERSARIES("anniversaries")
}

/** The response's result.maintenance2 block, as the server writes it (Gson model). */
data class Maintenance2ForceUpdate(
    val status: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val button_store: String? = null,
    val button_home: String? = null
) {
    fun toDomain() = ForceUpdate(status, title ?: "", message ?: "", button_store ?: "", button_home ?: "")
}
