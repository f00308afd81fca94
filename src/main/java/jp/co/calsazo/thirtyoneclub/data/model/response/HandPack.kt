/*
 * Holds one nullable flavor field of type FlavorXX, with no logic.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class HandPack(var flavor: FlavorXX?)
