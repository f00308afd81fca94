/*
 * Finds the ProductType whose numeric id, as text, equals this MainType's id, else null.
 */
@file:JvmName("FlavorsDetailsResponseKt")

package jp.co.calsazo.thirtyoneclub.data.model.response

fun MainType.toProductType(): ProductType? =
    ProductType.values().firstOrNull { it.id.toString() == id }
