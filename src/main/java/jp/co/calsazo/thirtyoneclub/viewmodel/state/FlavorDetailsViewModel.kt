/*
 * Holds the observable state of a flavor detail screen: texts, ids, flags for origin, favorite
 * status and available data, and several derived visibility flags. Each derived ObservableBoolean
 * lists the fields it reads as dependencies, so a change to any of them makes bindings call its
 * get() again. Callers set the plain fields, and views bind to the derived ones.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class FlavorDetailsViewModel : BaseViewModel() {

    /**
     * トップから来る
     */
    val isFromTop = BooleanObservableField(false)

    val isDialogOkButtonClicked = BooleanObservableField(false)

    val subText = StringObservableField()
    val subTextEn = StringObservableField()
    /**
     * フレーパー名
     */
    val name = StringObservableField()

    /**
     * フレーパーの説明
     */
    val description = StringObservableField()

    /**
     * URLボタンテキスト
     */
    val urlText = StringObservableField()

    /**
     * 遷移するウェブサイト
     */
    val siteUrl = StringObservableField()

    /**
     * ヘッダ補足テキスト
     */
    val exHeader = StringObservableField()

    /**
     * ボディー補足テキスト
     */
    val exBody = StringObservableField()

    /**
     * カテゴリ名
     */
    val category = StringObservableField()
    val commonRemark = StringObservableField()

    val id = IntObservableField(0)
    val originId = IntObservableField(0)

    /**
     * ボタンの可視性
     */
    val urlButtonVisible = object : ObservableBoolean(
            isFromTop,
            siteUrl
    ) {
        override fun get(): Boolean {
            // Visible when siteUrl has any non-whitespace text. isFromTop is a dependency but does
            // not affect the result.
            var isVisible = !siteUrl.get()!!.isBlank()
            return isVisible
        }
    }
    val isFavorite = BooleanObservableField(false)
    val hasCalories = BooleanObservableField(false)
    val hasAllergies = BooleanObservableField(false)
    val isMainType = BooleanObservableField(false)

    val topBottomLineVisible = object : ObservableBoolean(
            isFromTop,
            hasAllergies,
            hasCalories
    ) {
        // At most one of this and categoryBottomLineVisible is true, chosen by isFromTop, and only
        // when both calories and allergies are present.
        override fun get(): Boolean {
            return isFromTop.get() && hasAllergies.get() && hasCalories.get()
        }
    }
    val categoryBottomLineVisible = object : ObservableBoolean(
            isFromTop,
            hasAllergies,
            hasCalories
    ) {
        override fun get(): Boolean {
            return !isFromTop.get() && hasAllergies.get() && hasCalories.get()
        }
    }
    /**
     * This and deleteButtonVisible are mutually exclusive on isFavorite, and both stay hidden
     * unless isFromTop is true.
     */
    val addButtonVisible = object : ObservableBoolean(
            isFromTop, isFavorite
    ) {
        override fun get(): Boolean {
            return isFromTop.get() && !isFavorite.get()
        }
    }
    val deleteButtonVisible = object : ObservableBoolean(
            isFromTop, isFavorite
    ) {
        override fun get(): Boolean {
            return isFromTop.get() && isFavorite.get()
        }
    }
    val commonRemarkLineVisible = object : ObservableBoolean(
            commonRemark, urlButtonVisible
    ) {
        // Shown only when commonRemark has text and the URL button is hidden. urlButtonVisible is
        // itself a dependency, so a siteUrl change cascades here.
        override fun get(): Boolean {
            return commonRemark.get()!!.isNotEmpty() && !urlButtonVisible.get()
        }
    }
    val exBodyLineVisible = object : ObservableBoolean(
            commonRemark, exBody, urlButtonVisible
    ) {
        override fun get(): Boolean {
            // True when exBody and commonRemark both have text, or when both are empty and the URL
            // button is hidden. For example, a non-empty exBody with an empty commonRemark gives
            // false whatever the URL is.
            return (exBody.get()!!.isNotEmpty() && commonRemark.get()!!.isNotEmpty()) || (commonRemark.get()!!.isEmpty() && exBody.get()!!.isEmpty() && !urlButtonVisible.get())
        }
    }


}
