/*
 * Groups eight non-null URL strings, one per menu destination, into a data class with generated
 * equality and copy.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

data class MenuBean (

        val official_site_url: String,

        val sns_url: String,

        val recruit_url: String,

        val faq_url: String,

        val contact_url: String,

        val terms_url: String,

        val egift_url: String,

        val mobile_order_url: String

)
