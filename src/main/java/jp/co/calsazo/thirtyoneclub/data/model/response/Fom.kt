/*
 * Carries only nullable string fields: an id, names, image, banner and external URLs, a sub type,
 * and colour values, with no logic.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Fom(
    var id: String?,
    var name: String?,
    var image_url: String?,
    var sub_type: String?,
    var img_banner_url: String?,
    var category_name: String?,
    var category_name_en: String?,
    var category_type_rgb: String?,
    var ex_url: String?,
    var back_color: String?
)
