/*
 * Plain record of ten nullable string fields, where even the id and flags are strings, with no
 * parsing.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Main(
    val created: String?,
    val description: String?,
    val id: String?,
    val modified: String?,
    val name: String?,
    val name_en: String?,
    val remark: String?,
    val remark2: String?,
    val type_rgb: String?,
    val valid_flag: String?
)
