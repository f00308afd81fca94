/*
 * Shows one shop's details, taken from a Parcelable argument, and lets a member add the shop to or
 * remove it from their frequented shops, phone it, or open its mobile order links. initView binds
 * the click handler and view model, builds the order grid, then hands the shop to formatData,
 * which fills the observable fields and views. ProxyClick starts the add and delete requests.
 * createObserver handles their results and a shared shop event, swaps the add and delete buttons,
 * and then returns to or opens the frequented shops list. The setting in `type` (1 means
 * registered) is shared by formatData, refreshUI, the event observer and the delete request.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.GpsUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopDetailsBinding
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.MobileOrderAdapter
import jp.co.calsazo.thirtyoneclub.ui.widget.rcv.GridSpacingItemDecoration
import jp.co.calsazo.thirtyoneclub.ui.widget.rcv.ReuseItemAnimator
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMyShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toHtml

class ShopDetailsFragment : BaseFragment<ShopDetailsViewModel, FragmentShopDetailsBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its add and delete results are observed
     * only here.
     */
    private val myShopsViewModel: RequestMyShopsViewModel by viewModels()

    /** オーダーリスト用アダプター */
    private var orderAdapter: MobileOrderAdapter? = null

    /** 改行に対する識別文字列 */
    private val htmlNewlineString = "<br>"
    /**
     * Checked in this order, so longer sequences such as "<br>\n" are caught before the bare "\n"
     * they contain. Otherwise an existing break followed by a newline would become two breaks.
     */
    private val newlineStringList = arrayOf("<br> \n", "<br>\n", "\\n", "\n\n", "\r\n", "\n")

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any data arrives so that bound buttons call ProxyClick and the layout reads
        // the same view model fields that formatData fills.
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel

        // Set up rcv
        setUpRcvOrder()

        arguments?.run {
            getParcelableX("shopDetails", Shop::class.java)?.let {
                formatData(it)
            }
            // getBoolean returns false when the key is absent, so a screen opened without this
            // flag treats the user as not coming from the frequented shops list.
            val isFromFrequentedShop = getBoolean("isFromFrequentedShop")
            mViewModel.isFromFrequentedShop.set(isFromFrequentedShop)
        }
    }

    /**
     * オーダーリストを設定する
     */
    private fun setUpRcvOrder() {
        val spaceHorizontal = resources.getDimensionPixelSize(R.dimen.space_10)
        val spaceVertical = resources.getDimensionPixelSize(R.dimen.space_25)
        val spaceItemDecoration = GridSpacingItemDecoration.newBuilder()
            .horizontalSpacing(spaceVertical)
            .verticalSpacing(spaceHorizontal)
            .includeEdge(true)
            .build()

        // A tapped order opens its order_url after the open_browser_tip prompt. A null URL is
        // passed on as an empty string.
        orderAdapter = MobileOrderAdapter().also { adapter ->
            adapter.onItemClick = { mobileOrder ->
                openMobileOrderUrl(R.string.open_browser_tip, mobileOrder.order_url ?: "")
            }
        }

        mDatabind.rcvOrder.run {
            setHasFixedSize(true)
            setItemViewCacheSize(5)
            // Orders are laid out four to a row. With the fixed size and a cache of five item
            // views, small order lists rebind without extra layout passes.
            layoutManager = GridLayoutManager(context, 4)
            itemAnimator = ReuseItemAnimator()
            addItemDecoration(spaceItemDecoration)
            adapter = orderAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared app bar is set up again on each resume because other screens change it. The
        // back arrow pops this fragment off the navigation stack.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("店舗情報")
            (activity as MainActivity).setAppbarLeftIcon(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.icon_left
                )
            ) {
                nav().popBackStack()
            }
        }
    }

    override fun createObserver() {
        // Add
        myShopsViewModel.addResult.observe(viewLifecycleOwner) {
            // Success posts a copy of the current shop with type 1 to the shared event and swaps
            // the add button for the delete button. The copy and the event value are null if no
            // shop was loaded.
            parseState(it, { success ->
                ReproEvent.track("Finished favorite store registration")
                eventViewModel.myShopEvent.value =
                    mViewModel.shop.value?.copy(type = 1)?.run { MyShopsBus(this) }
                mDatabind.addMyshop.visibility = View.GONE
                mDatabind.deleteMyshop.visibility = View.VISIBLE
                AlertDialog.Builder(requireContext())
                    .setMessage("よく行く店舗に登録しました。")
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        // Coming from the frequented shops list, the user is popped back to it and
                        // that destination is kept. Otherwise the list is opened anew with
                        // isFromDetail set.
                        if (mViewModel.isFromFrequentedShop.get()) {
                            nav().popBackStack(R.id.frequentedShopsFragment, false)
                        } else {
                            nav().navigateAction(R.id.action_to_frequentedShopsFragment,
                                Bundle().apply {
                                    putBoolean("isFromDetail", true)
                                })
                        }
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }, { error ->
                if (error.httpCode == 401) {
                    if (error.errCode == "40100003") {
                        appViewModel.loginOrigin.set(LoginFragment.ORIGIN_AUTHENTICATION_FAILED)
                    } else {
                        appViewModel.loginOrigin.set(LoginFragment.ORIGIN_AUTHENTICATION_FAILED)
                    }
                    logout()
                } else {
                    val errorMessage = error.errorMsg
                    // errorDialogShowing keeps repeated failures from stacking dialogs. Each
                    // button resets it, and the dialog cannot be cancelled, so one of the buttons
                    // always runs.
                    if (!errorDialogShowing) {
                        errorDialogShowing = true
                        AlertDialog.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setPositiveButton("よく行く店舗へ") { dialog, _ ->
                                dialog.dismiss()
                                errorDialogShowing = false
                                if (mViewModel.isFromFrequentedShop.get()) {
                                    nav().popBackStack(R.id.frequentedShopsFragment, false)
                                } else {
                                    nav().navigateAction(R.id.action_to_frequentedShopsFragment,
                                        Bundle().apply {
                                            putBoolean("isFromDetail", true)
                                        })
                                }
                            }
                            .setNegativeButton("閉じる") { dialog, _ ->
                                dialog.dismiss()
                                errorDialogShowing = false
                            }
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                }
            })
        }
        // Delete
        myShopsViewModel.deleteResult.observe(viewLifecycleOwner) {
            // Mirrors the add handler: it posts type -1 and shows the add button again. Failures
            // go to the shared handleApiError instead of a custom dialog.
            parseState(it, { success ->
                eventViewModel.myShopEvent.value =
                    mViewModel.shop.value?.copy(type = -1)?.run { MyShopsBus(this) }
                mDatabind.addMyshop.visibility = View.VISIBLE
                mDatabind.deleteMyshop.visibility = View.GONE
                AlertDialog.Builder(requireContext())
                    .setMessage("よく行く店舗から削除しました。")
                    .setPositiveButton("OK") { _, _ ->
                        if (mViewModel.isFromFrequentedShop.get()) {
                            nav().popBackStack(R.id.frequentedShopsFragment, false)
                        } else {
                            nav().navigateAction(R.id.action_to_frequentedShopsFragment,
                                Bundle().apply {
                                    putBoolean("isFromDetail", true)
                                })
                        }
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }, { error ->
                handleApiError(error)
            })
        }
        // Change shop data
        eventViewModel.myShopEvent.observeInFragment(this) {
            // Mode 0 redraws everything from the event's shop. Mode 1 only maps
            // refreshParameterNameType 0 to registered (1) and 1 to unregistered (-1). Any other
            // value returns without touching the buttons.
            when (it.refreshParameterName) {
                0 -> {
                    formatData(it.shop)
                }
                1 -> {
                    mViewModel.type.set(when(it.refreshParameterNameType) {
                        0 -> 1
                        1 -> -1
                        else -> {return@observeInFragment}
                    })
                    refreshUI()
                }
            }
        }
    }

    /**
     * Format data
     */
    private fun formatData(shop: Shop) {
        // Stored first because the add and delete handlers copy this value when they post shop
        // events.
        mViewModel.shop.value = shop

        mViewModel.name.set(shop.name ?: "")
        // Null parts become empty strings, so a shop without a zipcode still shows the "〒" mark
        // above its address.
        mViewModel.address.set("〒${shop.zipcode ?: ""}\n${shop.address ?: ""}")
        mViewModel.telephone.set(shop.telephone ?: "")
        // Distance is shown only when location permission is granted, GPS is on and my_distance is
        // non-empty. For example "1.2" is shown as "1.2km". In every other case the view is
        // hidden.
        if (GpsUtil.hasPermission(requireContext())) {
            if (GpsUtil.isOpen(requireContext())) {
                if (shop.my_distance.isNullOrEmpty()) {
                    mDatabind.tvMyDistance.visibility = View.GONE
                } else {
                    mDatabind.tvMyDistance.visibility = View.VISIBLE
                    mViewModel.distance.set("${shop.my_distance}km")
                }
            } else {
                mDatabind.tvMyDistance.visibility = View.GONE
            }
        } else {
            mDatabind.tvMyDistance.visibility = View.GONE
        }

        // Only 0 means no parking. Any other value, whatever it is, shows "あり". enable_sell_crepe
        // below follows the same rule.
        mViewModel.enableParkingSpace.set(when (shop.enable_parking_space) {
            0 -> "なし"
            else -> "あり"
        })
        mViewModel.enableSellCrepe.set(when (shop.enable_sell_crepe) {
            0 -> "取り扱っておりません"
            else -> "取り扱っております"
        })

        mViewModel.id.set(shop.id)
        mViewModel.type.set(shop.type)

        // 開店時間
        processNewlineData(shop.opening_hours ?: "").let { formattedString ->
            if (formattedString.contains("color=") || formattedString.contains("<b>")) {
                mDatabind.tvOpeningHours.text = formattedString.toHtml()
            } else {
                mDatabind.tvOpeningHours.text = formattedString.replace(htmlNewlineString, "\n")
                mDatabind.tvOpeningHours.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
        // 店舗案内
        processNewlineData(shop.information_body ?: "").let { formattedString ->
            if (formattedString.contains("color=") || formattedString.contains("<b>")) {
                mDatabind.tvInformation.text = formattedString.toHtml()
            } else {
                // Same HTML test as the opening hours, but plain information text keeps the
                // default typeface.
                mDatabind.tvInformation.text = formattedString.replace(htmlNewlineString, "\n")
            }
        }

        // Runs after `type` is set above, because the button choice reads it.
        refreshUI()

        // オーダー一覧
        val orderList = shop.order ?: emptyList()
        // An empty or null order list hides the divider, the title and the grid together.
        val isExist = orderList.isNotEmpty()
        mDatabind.lineOrder.visibility = if (isExist) View.VISIBLE else View.GONE
        mDatabind.tvOrderTitle.visibility = if (isExist) View.VISIBLE else View.GONE
        mDatabind.rcvOrder.visibility = if (isExist) View.VISIBLE else View.GONE
        orderAdapter?.setData(orderList)
    }

    /**
     * 改行に対する処理
     */
    private fun processNewlineData(original: String): String {
        // Replaces one newline pattern per pass, taking the first in list order that occurs, and
        // then recurses until none are left. For example "10:00\n\n22:00\n" becomes
        // "10:00<br>22:00\n", then "10:00<br>22:00<br>". The final pass strips the trailing break
        // to give "10:00<br>22:00". Recursion stops because every replacement removes newline or
        // backslash characters and adds none.
        var hasNewlineString = false
        var newData = original
        for (newlineString in newlineStringList) {
            if (newData.contains(newlineString)) {
                newData = newData.replace(newlineString, htmlNewlineString)
                hasNewlineString = true
                break
            }
        }
        return if (hasNewlineString) {
            processNewlineData(newData)
        } else {
            // Only the last trailing break is removed, so text ending in two breaks keeps one.
            if (newData.endsWith(htmlNewlineString)) {
                newData.substring(0, newData.lastIndexOf(htmlNewlineString))
            } else {
                newData
            }
        }
    }

    /**
     * Refresh UI
     */
    private fun refreshUI() {
        // Any value other than 1, including -1 and 0, counts as not registered and shows the add
        // button.
        val isRegistered = mViewModel.type.get() == 1
        if (isRegistered) {
            mDatabind.addMyshop.visibility = View.GONE
            mDatabind.deleteMyshop.visibility = View.VISIBLE
        } else {
            mDatabind.addMyshop.visibility = View.VISIBLE
            mDatabind.deleteMyshop.visibility = View.GONE
        }
        // Non-members see neither button, whatever the registration state is.
        if (!CacheUtil.isMember()) {
            mDatabind.addMyshop.visibility = View.GONE
            mDatabind.deleteMyshop.visibility = View.GONE
        }
    }

    inner class ProxyClick {

        /**
         * Add
         */
        fun add() {
            clickNoRepeat {
                // Sends the shop id with the view model's `first` value. The outcome arrives
                // through addResult in createObserver.
                myShopsViewModel.requestMyShopsAdd(mViewModel.id.get(), mViewModel.first.get())
            }
        }

        /**
         * Delete
         */
        fun delete() {
            clickNoRepeat {
                // Passes the current `type` along with the id. The result is handled by the
                // deleteResult observer.
                myShopsViewModel.requestMyShopsDelete(mViewModel.id.get(), mViewModel.type.get())
            }
        }

        /**
         * Call the shop
         */
        fun tel() {
            clickNoRepeat {
                // Asks for confirmation first, since the message warns of call charges.
                // ACTION_DIAL then only opens the dialer with the number filled in and does not
                // place the call.
                AlertDialog.Builder(requireContext())
                    .setMessage(
                        "${mViewModel.telephone.get()}へ発信します。よろしいですか?(通話料が発生します)"
                    )
                    .setPositiveButton("電話をかける") { dialog, _ ->
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${mViewModel.telephone.get()}")
                            )
                        )
                    }
                    .setNegativeButton("キャンセル") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }

    }

}
