/*
 * Holds one flavor record as mutable, nullable text fields, including several calorie values kept
 * as strings rather than numbers.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Unlike the other properties, ex_body is a non-null list, so every instance needs a list,
 * possibly empty; data class equality compares all eighteen properties.
 */
data class FlavorXX(
    var allergy: String?,
    var category: String?,
    var description: String?,
    var ex_body: List<ExBody>,
    var ex_header: String?,
    var id: String?,
    var image_url: String?,
    var kids_calory: String?,
    var king_calory: String?,
    var name: String?,
    var name_en: String?,
    var pint_calory: String?,
    var pop_calory: String?,
    var quart_calory: String?,
    var regular_calory: String?,
    var site_url: String?,
    var sub_type: String?,
    var url_text: String?
)
