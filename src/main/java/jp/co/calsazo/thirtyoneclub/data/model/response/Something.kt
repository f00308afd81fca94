/*
 * Wraps an optional FlavorCategories value in a read-only flavor field.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Something(val flavor: FlavorCategories?)
