/*
 * Holds points-screen state for data binding: barcode fields, class name, effective points and
 * upgrade progress. The two visibility flags subclass ObservableBoolean with their source fields
 * as dependencies, so bindings re-read the overridden get() whenever brCodeId or userPoint
 * changes.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import jp.co.calsazo.thirtyoneclub.data.model.response.PointUserPoint

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class PointsViewModel : BaseViewModel() {
    var isHighBrightness: Boolean = false
    var isUpgrading: Boolean = false
    var userPoint = ObservableField<PointUserPoint>()
    val brCode = StringObservableField()
    val brCodeId = StringObservableField("0")
    val className = StringObservableField()
    /**
     * Read once at construction, when userPoint is still empty, so it starts as "0" and does not
     * follow later userPoint changes.
     */
    val effectivePoint = StringObservableField(userPoint.get()?.effective_point?.toString() ?: "0")
    val upgradeStep = IntObservableField(-1)
    val isUpgradeFinished = BooleanObservableField(false)

    val brCodeVisible = object : ObservableBoolean(brCodeId) {
        override fun get(): Boolean {
            // Both "0" and an empty id hide the barcode.
            return brCodeId.get() != "0" && brCodeId.get().isNotEmpty()
        }
    }

    val nextClassButtonVisible = object : ObservableBoolean(userPoint) {
        override fun get(): Boolean {
            return userPoint.get()?.notice_class_up_push_img?.isNotEmpty() ?: false
        }
    }

    /**
     * Puts only the upgrade fields back to their initial values; the barcode, class and point
     * fields are kept.
     */
    fun reset() {
        isUpgrading = false
        upgradeStep.set(-1)
        isUpgradeFinished.set(false)
    }
}
