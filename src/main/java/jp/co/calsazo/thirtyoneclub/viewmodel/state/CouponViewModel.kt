/*
 * Exposes the shop and the coupon as observable fields that bindings read. Both start null until a
 * caller sets them.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableField
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponViewModel: BaseViewModel() {
    /**
     * ショップ情報
     */
    var couponShop = ObservableField<CouponShop>()

    /**
     * クーポン情報
     */
    var coupon = ObservableField<Coupon>()
}
