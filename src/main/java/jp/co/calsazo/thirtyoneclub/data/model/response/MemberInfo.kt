/*
 * Integer codes for member mail settings: SendMail uses 1 and 2, Magazine 1 and 0.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

object MemberInfo {
    object SendMail{
        const val Off = 1
        const val On = 2
    }

    object Magazine{
        const val Subscribed = 1
        const val Unsubscribed = 0
    }
}
