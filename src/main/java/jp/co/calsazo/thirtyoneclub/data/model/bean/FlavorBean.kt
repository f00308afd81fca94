/*
 * Holds one flavor-screen list entry in a single mutable class. Every parameter has a default, so
 * a caller sets only the fields one kind of entry needs and leaves the rest null, false, zero or
 * empty. Grouped fields cover category headers, filter flags, flavor details, news content and
 * size lists, with nested element types from the response package.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import jp.co.calsazo.thirtyoneclub.data.model.response.ExBody
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorNotice
import jp.co.calsazo.thirtyoneclub.data.model.response.MainType
import jp.co.calsazo.thirtyoneclub.data.model.response.SizeFlavor

/**
 * This is not a data class, so two instances with equal fields are unequal and no field-based copy
 * or toString is generated. Only notices is fixed at construction; every other field can be
 * reassigned later.
 */
class FlavorBean(
    var type: Int = 0,
    var fom_id: String? = null,
    var fom_name: String? = null,
    var fom_image_url: String? = null,
    var fom_sub_type: String? = null,
    var fom_img_banner_url: String? = null,
    var fom_category_name: String? = null,
    var fom_category_name_en: String? = null,
    var fom_category_type_rgb: String? = null,
    var title_name: String? = null,
    var title_name_en: String? = null,
    var is_selected_season: Boolean = false,
    var is_selected_favorite: Boolean = false,
    var is_selected_standard: Boolean = false,
    var list_filter: List<MainType> = emptyList(),
    var number_flavors: Int = 0,
    var flavor_id: String? = null,
    var flavor_name: String? = null,
    var flavor_origin : Int? = null,
    var flavor_pic: String? = null,
    var flavor_rgb: String? = null,
    var flavor_category: String? = null,
    var flavor_price: String? = null,
    var flavor_favorite: String? = null,
    var news_title: String? = null,
    var news_title_en : String? = null,
    var news_pic: String? = null,
    var news_description: String? = null,
    var news_body: List<ExBody>? = null,
    var remark: String? = null,
    var title: String? = null,
    var title_en : String? = null,
    var title_description: String? = null,
    var title_rgb: String? = null,
    var con_or_cup: List<SizeFlavor>? = null,
    var list_flavor_size: List<SizeFlavor>? = null,
    var index: Int? = null,
    val notices: List<FlavorNotice>? = null,
)
