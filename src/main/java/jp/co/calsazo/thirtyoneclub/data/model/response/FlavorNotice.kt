/*
 * Holds one notice's fields as nullable strings, typed as an ApiResponse.Result subtype.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorNotice constructor(
    var id: String?,
    var title: String?,
    var ex_url: String?,
    var detail_image: String?,
    var html_body: String?,
    var custom_html_flag: String?,
    var element_body: String?
) : ApiResponse.Result()
