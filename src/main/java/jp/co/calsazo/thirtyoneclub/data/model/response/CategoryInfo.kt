/*
 * Holds one category record in which every field, including price, is a nullable String. toString
 * prints all twelve fields in declaration order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class CategoryInfo(
    var created: String?,
    var description: String?,
    var id: String?,
    var modified: String?,
    var name: String?,
    var name_en: String?,
    var parent_type: String?,
    var remark: String?,
    var remark2: String?,
    var type_rgb: String?,
    var valid_flag: String?,
    var price: String?
){
    /**
     * Overrides the generated toString using the same name=value layout, so any field added to the
     * class must also be added here to be printed.
     */
    override fun toString(): String {
        return "CategoryInfo(created=$created, description=$description, id=$id, modified=$modified, name=$name, name_en=$name_en, parent_type=$parent_type, remark=$remark, remark2=$remark2, type_rgb=$type_rgb, valid_flag=$valid_flag, price=$price)"
    }
}
