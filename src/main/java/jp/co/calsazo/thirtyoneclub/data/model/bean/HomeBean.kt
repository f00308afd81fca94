/*
 * Holds one home-screen list entry as mutable, defaulted fields, so each entry fills only its
 * flavor, shop or news group.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

/**
 * Equality is by reference, and shop keeps the whole response object alongside the separate shop
 * strings.
 */
class HomeBean(
    var type: Int = 0,
    var title_name: String? = null,
    var title_name_en : String? = null,
    var flavor_visible : Boolean = false,
    var shop_visible : Boolean = false,

    var flavor_id : String? = null,
    var flavor_name : String? = null,
    var flavor_pic : String? = null,
    var flavor_rgb : String? = null,
    var flavor_position : String? = null,
    var flavor_category : String? = null,

    var shop: Shop? = null,
    var shop_id : String? = null,
    var shop_name : String? = null,
    var shop_distance : String? = null,
    var shop_distance_visible : Boolean = false,

    var news_pic: String? = null,
    var news_content: String? = null,
    var news_html: String? = null
)
