/*
 * Holds nineteen nullable String properties and one nullable ex_body list, with no logic of its
 * own.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Because is_favorite, price and the calory values are typed as String, callers must parse them
 * before comparing or computing with them.
 */
data class FlavorX (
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
    var pint_calory: String?,
    var pop_calory: String?,
    var quart_calory: String?,
    var regular_calory: String?,
    var site_url: String?,
    var sub_type: String?,
    var url_text: String?,
    var back_color: String?,
    var is_favorite: String?,
    var price: String?
)
