/*
 * Bundles ten nullable values into one ApiResponse.Result subtype.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Both the tags list and its entries are nullable, so check each level.
 */
data class FlavorTopResponse (
    var flavors: Flavor?,
    var fom: Fom?,
    var hand_pack: List<HandPack>?,
    var remark1: String?,
    var remark2: String?,
    var varaety_box: List<FlavorX>?,
    var size: List<SizeFlavor>?,
    var tags: List<MainType?>?,
    var cone_or_cup: List<SizeFlavor>?,
    var notices: List<FlavorNotice>?
) : ApiResponse.Result()
