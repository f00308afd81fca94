package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * The value numbers ranks from 1 (Regular) up to 6 (Diamond).
 */
enum class PointRank(val value: Int) {
  Regular(1), // レギュラー
  Bronze(2), // ブロンズ
  Silver(3), // シルバー
  Gold(4), // ゴールド
  Platinum(5), // プラチナ
  Diamond(6); // ダイヤモンド
}
