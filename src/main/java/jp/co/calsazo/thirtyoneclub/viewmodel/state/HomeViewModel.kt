/*
 * Keeps plain, non-observable setup flags and a reload counter. These fields do not notify
 * bindings when they change.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
    /**
     * 画面初期化済であるか。
     */
    var alreadyInit = false

    /**
     * スマートデバイス用会員証画像URLを送信済みか
     */
    var requestMembersDevice = false

    /**
     * 位置情報を最低1回は取得できているか。
     */
    var hasLocation = false

    /*** 初期表示直後のリロード回数。 */
    var refreshStep = 0

    /**
     * Mirrors the field initializers, so a new field must also be cleared here or it will survive
     * a reset.
     */
    fun reset() {
        alreadyInit = false
        requestMembersDevice = false
        hasLocation = false
        refreshStep = 0
    }
}
