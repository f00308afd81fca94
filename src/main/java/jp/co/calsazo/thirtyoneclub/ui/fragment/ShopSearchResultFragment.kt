/*
 * Searches shops by keyword around a location passed in the fragment arguments and lists the
 * results, letting the user add a listed shop as a frequented shop. initView copies the arguments
 * into the state ViewModel and sets up the adapter, ProxyClick.search sends the query through
 * shopsViewModel, and createObserver fills the list from searchResult. Adding a shop stores the
 * row position in myShopPosition and then sends one or two myShopsViewModel requests; addResult
 * broadcasts the updated shop on eventViewModel.myShopEvent and navigates on. pageType 1 or 3
 * switches the list into a mode with a header and no row taps.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopSearchResultBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.ShopSearchResultAdapter
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMyShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.getInputMethodManager

class ShopSearchResultFragment : BaseFragment<ShopSearchViewModel, FragmentShopSearchResultBinding>() {

    /**
     * Must be set from the "location" argument before search runs, because search reads it without
     * a check.
     */
    private lateinit var location: LatLng
    private var myLocation: LatLng? = null
    /**
     * Lazy so that pageType is read only after initView has copied it from the arguments; the flag
     * is true for pageType 1 or 3.
     */
    private val adapter by lazy { ShopSearchResultAdapter(arrayListOf(), mViewModel.pageType.get() == 1 || mViewModel.pageType.get() == 3) }
    private val shopsViewModel: RequestShopsViewModel by viewModels()
    private val myShopsViewModel: RequestMyShopsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA04200_店舗検索結果画面")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        // Without arguments, pageType and isRegister keep their ViewModel defaults and location
        // stays unset.
        arguments?.let {
            val isRegister = it.getBoolean("isRegister")
            AnalyticEvent.logScreenViewEvent(requireContext(), "UA03400_店舗検索画面(本会員登録)")
            mViewModel.isRegister.set(isRegister)
            val pageType = it.getInt("pageType")
            mViewModel.pageType.set(pageType)
            it.getParcelableX("location", LatLng::class.java)?.let { latLng ->
                location = latLng
            }
            it.getParcelableX("my_location", LatLng::class.java)?.let { latLng ->
                myLocation = latLng
            }
        }
        mDatabind.shops.layoutManager = LinearLayoutManager(context)
        mDatabind.shops.adapter = adapter
        mDatabind.keyword.requestFocus()
        adapter.setEmptyView(getEmptyView())
        // pageType 1 and 3 get the member header from getHeaderView; other page types get
        // getBlankView(20) instead.
        if (mViewModel.pageType.get() == 1 || mViewModel.pageType.get() == 3) {
            adapter.setHeaderView(getHeaderView())
        } else {
            adapter.setHeaderView(getBlankView(20))
        }
        adapter.setFooterView(getBlankView(40))
        adapter.setOnItemClickListener { adapter, _, position ->
            clickNoRepeat {
                // In pageType 1 or 3, tapping a row does nothing; only the add button acts.
                if (mViewModel.pageType.get() == 1 || mViewModel.pageType.get() == 3) return@clickNoRepeat
                val it = adapter.data[position] as Shop
                WebViewShopFragment.navigateFrom(this, it)
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA03420_店舗検索結果画面")
            }

        }
        adapter.addChildClickViewIds(R.id.button_add)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            clickNoRepeat {
                if (view.id == R.id.button_add) {
                    val it = adapter.data[position] as Shop
                    // The dialog opens only for type -1. A successful add broadcasts a copy with
                    // type 1, so the same row no longer opens it.
                    if (it.type == -1) {
                        val dialog = AlertDialog.Builder(requireContext())
                            .setTitle("よく行く店舗に登録します")
                            .setMessage("「${it.name}」をよく行く店舗に登録します。よろしいですか？")
                            .setPositiveButton("登録する") { dialog, _ ->
                                mViewModel.myShopPosition.set(position)
                                // The position was stored first because the add result arrives
                                // later and the observers look up the shop by that position. In
                                // registration mode an index request runs before the add;
                                // otherwise the add is sent directly with flag 0.
                                if (mViewModel.isRegister.get()) {
                                    myShopsViewModel.requestAddMyShopsIndex()
                                } else {
                                    myShopsViewModel.requestMyShopsAdd((adapter.data[position] as Shop).id!!, 0)
                                }
                                dialog.dismiss()
                            }
                            .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
                            .setCancelable(false)
                            .create()
                        dialog.show()
                        // The dialog buttons exist only after show(), so their typefaces are set
                        // afterwards.
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTypeface(Typeface.DEFAULT)
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
            }
        }
        // Returning false leaves the editor's default action handling in place after the search
        // starts.
        mDatabind.keyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ProxyClick().search()
            }
            false
        }
    }

    override fun lazyLoadData() {
        // Opens the keyboard on the keyword field, which was given focus in initView.
        requireContext().getInputMethodManager()?.showSoftInput(mDatabind.keyword, 0)
    }

    override fun createObserver() {
        shopsViewModel.apply {
            searchResult.observe(viewLifecycleOwner) {
                parseState(it, {
                    // it.first carries the shop list and it.second is passed to the search
                    // tracker; an empty list still replaces the adapter data, which brings up the
                    // empty view.
                    ReproEvent.trackSearch(it.second, it.first.shops.isNotEmpty())
                    adapter.setList(it.first.shops)
                }, {
                    handleApiError(it)
                })
            }
        }
        myShopsViewModel.apply {
            indexAddResult.observe(viewLifecycleOwner) {
                parseState(it, {
                    // Second step of the registration-mode add: if the index response has shops
                    // the flag is 0, and if it is empty the flag is 1, so a first frequented shop
                    // is sent with 1.
                    myShopsViewModel.requestMyShopsAdd((adapter.data[mViewModel.myShopPosition.get()] as Shop).id!!, if (it.shops.isNotEmpty()) 0 else 1)
                }, {
                    handleApiError(it)
                })
            }
            addResult.observe(viewLifecycleOwner) {
                parseState(it, {
                    ReproEvent.track("Finished favorite store registration")
                    // Broadcasts a copy of the shop with type 1, which the myShopEvent observer
                    // below uses to replace the matching row.
                    eventViewModel.myShopEvent.value = MyShopsBus((adapter.data[mViewModel.myShopPosition.get()] as Shop).copy(type = 1))
                    // pageType 3 returns to the frequentedShopsFragment already on the back stack.
                    // Other types navigate to it, passing isRegister true only for pageType 1.
                    if (mViewModel.pageType.get() == 3) {
                        nav().popBackStack(R.id.frequentedShopsFragment, false)
                    } else {
                        nav().navigateAction(R.id.action_to_frequentedShopsFragment, Bundle().apply {
                            putBoolean("isRegister", mViewModel.pageType.get() == 1)
                        })
                    }
                }, {
                    handleApiError(it)
                })
            }
        }
        eventViewModel.myShopEvent.observeInFragment(this) {
            // Linear scan by shop id; only the first matching row is replaced, and nothing changes
            // if the shop is not in the list.
            for (i in 0 until adapter.data.size) {
                if (adapter.data[i].id == it.shop.id) {
                    adapter.setData(i, it.shop)
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration mode shows the title and hides both the app bar and the tab bar; otherwise
        // only the app bar is hidden.
        if (mViewModel.isRegister.get()) {
            mDatabind.title.visibility = View.VISIBLE
            if (activity is MainActivity) {
                (activity as MainActivity).hideAppbar()
                (activity as MainActivity).hideTabBar()
            }
        } else {
            if (activity is MainActivity) {
                (activity as MainActivity).hideAppbar()
                (activity as MainActivity).showTabBar()
            }
        }
    }

    override fun onBackFromBackground() {
        // Reruns the search with the current keyword when the app returns from the background.
        ProxyClick().search()
    }

    private fun getEmptyView(): ViewGroup {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Places the empty-result message 318dp from the top, centred horizontally.
        params.topMargin = requireContext().dp2px(318)
        val textView = TextView(context)
        textView.text = getString(R.string.shop_search_result_empty)
        textView.setTextColor(Color.parseColor("#6E7FAA"))
        textView.textSize = 15f
        return RelativeLayout(context).apply {
            addView(textView, params)
        }
    }

    private fun getHeaderView(): ViewGroup {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Members see the header text with 16dp above and 10dp below; non-members get an empty
        // 20dp-high layout instead.
        return if (CacheUtil.isMember()) {
            val textView = TextView(context)
            textView.text = getString(R.string.shop_search_result_header)
            textView.setTextColor(Color.parseColor("#6E7FAA"))
            textView.textSize = 14f
            params.topMargin = requireContext().dp2px(16)
            params.bottomMargin = requireContext().dp2px(10)
            RelativeLayout(context).apply {
                addView(textView, params)
            }
        } else {
            RelativeLayout(context).apply {
                layoutParams = params.apply {
                    height = requireContext().dp2px(20)
                }
            }
        }
    }

    inner class ProxyClick {
        fun back() {
            clickNoRepeat {
                nav().popBackStack()
            }
        }

        fun search() {
            // When my_location was not passed, its latitude and longitude go to the request as
            // null.
            val keyword = mViewModel.keyword.get()
            clickNoRepeat {
                shopsViewModel.shopsSearch(location.latitude, location.longitude, keyword, myLocation?.latitude, myLocation?.longitude)
            }
        }
    }
}
