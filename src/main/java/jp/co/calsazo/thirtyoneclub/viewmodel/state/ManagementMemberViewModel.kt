/*
 * Holds the input state of the member management form as data-binding observable fields. Most
 * inputs pair a value field with an error-message field, and no validation or submission happens
 * in this class, so other code must write both the values and the error texts. The only derived
 * value is the email clear button's visibility. It is recomputed from the email text on every
 * read, and it is re-announced whenever the email field changes. Gender, postcode and magazine
 * have no derived values, and magazine starts at 1.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 会員管理
 */
class ManagementMemberViewModel : BaseViewModel() {

    //------------------------------------------------------------------
    // region メールアドレス
    //------------------------------------------------------------------

    /**
     * メールアドレス
     */
    val safeEmail = StringObservableField()
    /**
     * The clear-button field below captures this instance as its dependency when it is
     * constructed. Replacing the property with a new field would leave the button following the
     * old instance, so change the field's content with set() instead.
     */
    var email = StringObservableField()

    /**
     * クリアボタン表示状態
     */
    var emailClearButton: ObservableInt = object : ObservableInt(email) {
        // The stored int is never used. Every read computes the visibility from the email, and
        // passing the email to the constructor makes its change notifications reach bindings on
        // this field.
        override fun get(): Int {
            // An empty string gives GONE, and any text, even a single "a", gives VISIBLE.
            return if (email.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * メールアドレスエラーメッセージ
     */
    val errorEmailDescription = StringObservableField()

    //endregion

    //------------------------------------------------------------------
    // region パスワード
    //------------------------------------------------------------------

    /**
     * パスワード
     */
    var password = StringObservableField()

    /**
     * パスワード表示状態
     */
    var isShowPwd = BooleanObservableField(false)

    /**
     * パスワードエラーメッセージ
     */
    val errorPwdDescription = StringObservableField()

    //endregion

    //------------------------------------------------------------------
    // region パスワード(確認)
    //------------------------------------------------------------------

    /**
     * パスワード(確認)
     */
    var passwordCheck = StringObservableField()

    /**
     * パスワード表示状態
     */
    var isShowPwdCheck = BooleanObservableField(false)

    /**
     * パスワード(確認)エラーメッセージ
     */
    val errorPwdCheckDescription = StringObservableField()

    //endregion

    //------------------------------------------------------------------
    // region 生年月日
    //------------------------------------------------------------------

    /**
     * 生年月日エラーメッセージ
     */
    val errorBirthdayDescription = StringObservableField()

    //endregion

    //------------------------------------------------------------------
    // region 性別
    //------------------------------------------------------------------

    /**
     * 性別
     */
    var gender = IntObservableField()


    //endregion

    //------------------------------------------------------------------
    // region 郵便番号
    //------------------------------------------------------------------

    /**
     * 郵便番号
     */
    var postcode = StringObservableField()

    /**
     * 郵便番号エラーメッセージ
     */
    val errorPostcodeDescription = StringObservableField()

    //endregion

    //------------------------------------------------------------------
    // region 配信したいマガジン
    //------------------------------------------------------------------

    /**
     * 配信したいマガジン
     */
    var magazine = IntObservableField(1)

    //endregion
}
