/*
 * Holds one flavor's detail fields as a mutable data class. Every property is nullable, so a field
 * missing from the data is simply null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Even numeric-looking values such as price and calory are kept as String? rather than numbers.
 */
data class FlavorDetail constructor(
    var allergies: List<Allergy>?,
    var allergy: String?,
    var calories: Calories?,
    var calory: String?,
    var category: String?,
    var commmon_remark: String?,
    var description: String?,
    var ex_body: String?,
    var ex_header: String?,
    var id: String?,
    var image_url: String?,
    var is_favorite: String?,
    var main_rgb: String?,
    var main_text: String?,
    var name: String?,
    var site_url: String?,
    var sub_rgb: String?,
    var sub_text: String?,
    var sub_text_en: String?,
    var sub_type: String?,
    var url_text: String?,
    var back_color: String?,
    var price: String?,
    var share_description: String?
)
