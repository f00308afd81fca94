/*
 * Carries one flavor's text, links, image and calorie values for several sizes; price is the only
 * field that can be reassigned.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorCategories(
    val allergy: String?,
    val category: String?,
    val description: String?,
    val ex_body: Any,
    val ex_header: Any,
    val id: String?,
    val image_url: String?,
    val kids_calory: Any,
    val king_calory: Any,
    val name: String?,
    val pint_calory: Any,
    val pop_calory: Any,
    val quart_calory: Any,
    val regular_calory: Any,
    val site_url: String?,
    val sub_type: String?,
    val url_text: String?,
    var price: String?
)
