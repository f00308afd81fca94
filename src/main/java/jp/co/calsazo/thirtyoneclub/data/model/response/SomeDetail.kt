/*
 * Wraps an optional FlavorDetail in a mutable flavor field that may be null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class SomeDetail(var flavor: FlavorDetail?)
