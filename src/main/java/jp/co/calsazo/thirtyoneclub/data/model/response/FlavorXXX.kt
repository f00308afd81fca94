/*
 * Holds the same eighteen flavor properties as FlavorXX in mutable text fields, with calorie
 * values kept as strings.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Here every property is nullable, ex_body included, so callers must handle a null list as well as
 * an empty one before iterating it.
 */
data class FlavorXXX(
    var allergy: String?,
    var category: String?,
    var description: String?,
    var ex_body: List<ExBody>?,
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
