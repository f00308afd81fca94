/*
 * Pairs an optional list of Something entries with an optional SubTypeInfo; either may be null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Sub(val list: List<Something>?,
               val sub_type_info: SubTypeInfo?)
