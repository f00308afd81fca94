/*
 * Shows the user's frequented shops as a fixed three-slot list, filling unused slots with register
 * placeholders, and lets the user open, add or delete shops. initView reads the arguments, derives
 * the page type and wires the adapter's click handlers. onResume adjusts the screen chrome for
 * that page type and requests the shop index each time the fragment resumes. createObserver turns
 * index results into the three slots, and turns delete results into a shop event plus a fresh
 * index request. The view model carries the page type, shop count and pending delete position that
 * these handlers share, while the event view model tells other screens about changes.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFrequentedShopsBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.FrequentedShopsAdapter
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMyShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FrequentedShopsViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class FrequentedShopsFragment :
    BaseFragment<FrequentedShopsViewModel, FragmentFrequentedShopsBinding>() {
    /**
     * Starts empty; rows appear only once createObserver passes in the filled slot list.
     */
    private val adapter: FrequentedShopsAdapter by lazy { FrequentedShopsAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment; its index and delete results are observed in createObserver.
     */
    private val myShopsViewModel by viewModels<RequestMyShopsViewModel>()

    /**
     * The three slots shown in the list, each holding either a returned shop or a REGISTER
     * placeholder; this same list instance is rewritten and handed to the adapter on every index
     * result.
     */
    var data = arrayListOf(
        Shop(itemType = REGISTER),
        Shop(itemType = REGISTER),
        Shop(itemType = REGISTER)
    )

    /**
     * Values stored in mViewModel.pageType; REGISTER is also the itemType of placeholder rows, so
     * the click handler's check against 1 matches it.
     */
    companion object PageType {
        const val REGISTER = 1
        const val NORMAL = 2
        const val MENU = 3
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(
            requireContext(), "UA03410_よく行く店舗一覧"
        )

        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        mDatabind.shop.layoutManager = LinearLayoutManager(context)

        // Without arguments both flags keep the view model's defaults.
        arguments?.let {
            val isRegister = it.getBoolean("isRegister")
            mViewModel.isRegister.set(isRegister)

            val requestPage = it.getBoolean("isFromDetail")
            mViewModel.isFromDetail.set(requestPage)
        }
        // Must run after the flags above are set, because it reads isRegister.
        initPageType()

        mDatabind.shop.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            clickNoRepeat {
                val item = adapter.data[position] as Shop
                // A placeholder row: from the navigation menu it opens the shop screen and bumps
                // refreshShopPage; otherwise it pops back to shopFragment.
                if (item.itemType == 1) {
                    if (arguments != null
                        &&
                        arguments?.getBoolean("fromMenu") == true // check if open on navigation menu
                    ) {
                        nav().navigateAction(R.id.action_to_shopFragment)
                        appViewModel.isFromMenuShopCollect = true
                        // Incrementing gives observers a new value each time, for example 4
                        // becomes 5; a null value becomes 0.
                        eventViewModel.refreshShopPage.value = eventViewModel.refreshShopPage.value?.plus(1) ?: 0
                    } else {
                        nav().popBackStack(R.id.shopFragment, false)
                    }

                } else {
                    // On the register page, tapping a real shop does nothing; only placeholder
                    // rows react.
                    if (mViewModel.pageType.get() != REGISTER) {
                        // Opened from a shop detail page: the chosen shop is handed back through
                        // myShopEvent before popping to that page.
                        if (mViewModel.isFromDetail.get()) {
                            val bus = MyShopsBus(adapter.data[position] as Shop)
                            eventViewModel.myShopEvent.value = bus
                            nav().popBackStack(R.id.shopDetailsWebviewFragment, false)
                        } else {
                            // With arguments, the shop's web view is skipped when fromMenu is
                            // true; without arguments it always opens.
                            arguments?.let {
                                if (!it.getBoolean("fromMenu")) { // only when not opened from the navigation menu
                                    WebViewShopFragment.navigateFrom(
                                        this, adapter.data[position] as Shop, true
                                    )
                                }
                            } ?: run {
                                WebViewShopFragment.navigateFrom(
                                    this, adapter.data[position] as Shop, true
                                )
                            }

                        }

                    }
                }

            }
        }

        // Child clicks reach the listener below only for the ids registered here.
        adapter.addChildClickViewIds(R.id.clear_button)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            clickNoRepeat {
                if (view.id == R.id.clear_button) {
                    // On the register page with a single shop left, the clear button only shows a
                    // message and nothing is deleted.
                    if (mViewModel.pageType.get() == REGISTER && mViewModel.count.get() == 1) {
                        AlertDialog.Builder(requireContext()).setMessage(
                            getString(R.string.shop_collect_dialog_message_register)
                        ).setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }.setCancelable(false).create().show()
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setTitle("よく行く店舗から削除します").setMessage(
                                "「${(adapter.data[position] as Shop).name}」をよく行く店舗から削除します。よろしいですか？"
                            ).setPositiveButton("削除する") { dialog, _ ->
                                mViewModel.myShopPosition.set(position)
                                // The position is stored first so the delete result handler can
                                // find this shop again; id and type must be non-null, since !!
                                // throws otherwise.
                                myShopsViewModel.requestMyShopsDelete(
                                    (adapter.data[position] as Shop).id!!, // get id from your shop
                                    (adapter.data[position] as Shop).type!! // get type from your shop
                                )
                                dialog.dismiss()
                            }.setNegativeButton("キャンセル") { dialog, _ ->
                                dialog.dismiss()
                            }.setCancelable(false).create().show()
                    }
                }
            }
        }

        // Depends on the page type that initPageType has already set; any other value falls back
        // to the member text.
        mDatabind.shopCollectRemark.text = when (mViewModel.pageType.get()) {
            REGISTER -> getString(R.string.shop_collect_remark_register)
            MENU -> getString(R.string.shop_collect_remark_menu)
            NORMAL -> getString(R.string.shop_collect_remark_member)
            else -> getString(R.string.shop_collect_remark_member)
        }
    }

    // request from API and collect in createObserver here
    override fun createObserver() {
        myShopsViewModel.indexResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Holds the full server total, even when more than three shops come back and only
                // the first three are shown.
                mViewModel.count.set(it.shops.size)
                repeat(data.size) { d ->
                    it.shops.apply {
                        // With two shops, lastIndex is 1, so slots 0 and 1 take those shops and
                        // slot 2 becomes a placeholder; with zero shops all three slots become
                        // placeholders.
                        data[d] = if (d >= 0 && d <= this.lastIndex) {
                            this[d]
                        } else {
                            Shop(itemType = REGISTER)
                        }
                    }
                }
                adapter.setList(data)

            }, {
                handleApiError(it)
            })
        }
        myShopsViewModel.deleteResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Depends on the adapter list still matching the one the user confirmed against,
                // so that the stored position still points at the deleted shop.
                val shop = adapter.data[mViewModel.myShopPosition.get()] as Shop
                // The shop is sent with type set to -1 so listeners can tell it is no longer
                // registered.
                val bus = MyShopsBus(shop.copy(type = -1), 1, 1)
                eventViewModel.myShopEvent.value = bus
                // Reloads the slots so that the deleted shop's slot is refilled from the new
                // server list.
                myShopsViewModel.requestMyShopsIndex() // response again
            }, {
                handleApiError(it)
            })
        }

        eventViewModel.myShopEvent.observeInFragment(this) {
            // When isFromDetail is true no refetch happens, including for the event this fragment
            // posts when a shop is picked.
            if (!mViewModel.isFromDetail.get()) myShopsViewModel.requestMyShopsIndex()
        }
    }

    override fun onResume() {
        super.onResume()

        // The register page shows the registration title, step, OK button and tip, and hides the
        // bottom tab bar.
        if (mViewModel.pageType.get() == REGISTER) {
            mDatabind.tvTitle.visible()
            mDatabind.step.visible()
            mDatabind.btnOk.visible()
            mDatabind.tvTip.visible()
            (activity as MainActivity).hideTabBar()// hide bottom bar
        } else {
            mDatabind.tvTitle.gone()
            mDatabind.step.gone()
            mDatabind.btnOk.gone()
            mDatabind.tvTip.gone()
            (activity as MainActivity).showTabBar()// show bottom bar
            if (activity is MainActivity) {
                (activity as MainActivity).showAppbar()// show app bar
                (activity as MainActivity).setAppbarTitle("よく行く店舗")// set appbar title
                // set icon left appbar
                (activity as MainActivity).setAppbarLeftIcon(
                    AppCompatResources.getDrawable(
                        requireContext(), R.drawable.icon_left
                    )
                ) {
                    // The app bar's left icon acts as a back button.
                    nav().popBackStack()
                }

                (activity as MainActivity).hideAppbarRightIcon()// hide appbar icon right
            }
        }
        // Runs after the else branch above, so on the menu page the tab bar shown there ends up
        // hidden.
        if (mViewModel.pageType.get() == MENU) { // hide tabbar when opened from the navigation menu
            (activity as MainActivity).hideTabBar()
        }
        ReproEvent.track("View favorite store")
        // Fetching on every resume keeps the list current after returning from other screens; the
        // result arrives through indexResult.
        myShopsViewModel.requestMyShopsIndex()
    }


    override fun lazyLoadData() {
    }

    /**
     * isRegister takes precedence: a register page stays REGISTER even when the menu flag is set.
     */
    private fun initPageType() {
        mViewModel.pageType.set(
            if (mViewModel.isRegister.get()) REGISTER
            else {
                if (appViewModel.isMenuOpen) MENU
                else NORMAL
            }
        )
    }


    /**
     * Bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun toHome() = clickNoRepeat {
            // When buttonEnable is false, the same message as in the single-shop case is shown and
            // no navigation happens.
            if (mViewModel.buttonEnable.get()) {
                if (mViewModel.isRegister.get()) {
                    ReproEvent.track("Finished regular registration")
                    AppsFlyerLib.getInstance().logEvent(activity, "af_finish_regular_registration", HashMap())
                }
                nav().popBackStack(R.id.homeFragment, false)
                // Bumped like refreshShopPage so that observers see a change; null becomes 0.
                eventViewModel.userStateChangeEvent.value =
                    eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
            } else {
                AlertDialog.Builder(requireContext()).setMessage(
                    getString(R.string.shop_collect_dialog_message_register)
                ).setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).create().show()
            }
        }
    }

}
