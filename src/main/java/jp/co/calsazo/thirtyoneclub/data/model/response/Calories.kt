/*
 * Groups three nullable, reassignable lists into one data class, so any of the lists may be
 * absent.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Calories(
    var flavor: List<CaloriesFlavor>?,
    var suger_cone: List<SugerCone>?,
    var waffle_cone: List<WaffleCone>?
)
