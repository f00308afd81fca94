/*
 * Holds a sub type's read-only fields, each a nullable String, so values such as id, type_rgb or
 * valid_flag stay unparsed text here.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class SubTypeInfo(val created: String?,
                        val description: String?,
                        val id: String?,
                        val modified: String?,
                        val name: String?,
                        val name_en: String?,
                        val parent_type: String?,
                        val remark: String?,
                        val remark2: String?,
                        val type_rgb: String?,
                        val valid_flag: String?)
