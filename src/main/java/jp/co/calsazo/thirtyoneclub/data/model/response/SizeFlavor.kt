/*
 * Holds a flavor's id, name, image URL and price as mutable nullable strings.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class SizeFlavor(var id: String?,
                      var name: String?,
                      var image_url: String?,
                      var price: String?)
