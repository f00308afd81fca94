/*
 * Extension helpers that rank members by numeric point rank and format barcode IDs for display.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * シルバー以上のメンバーかどうかを判定する.
 *
 * @return シルバー以上のメンバーであるか否か.
 */
fun PointRank?.isSilverUp(): Boolean {
    return this != null && this.value >= PointRank.Silver.value
}

/**
 * 数値からランクを取得する.
 *
 * @return ランク.デフォルトはRegular.
 */
fun Int?.toPointRank(): PointRank {
    return PointRank.values().firstOrNull { each -> each.value == this } ?: PointRank.Regular
}

/**
 * バーコードID文字列を4桁区切りのものに変換する.
 *
 * @return フォーマットしたID文字列.
 */
fun String.toBarcodeIdDisplay(): String {
    // Example: "12345678" becomes "ID : 1234 5678 ", keeping a trailing space, while blank input
    // yields "" with no prefix.
    return if (this.isNotBlank()) "ID : " + this.replace(Regex("(.{4})"), "$1 ") else ""
}
