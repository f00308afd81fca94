/*
 * Shows one product tab as a two-column grid, chosen by the "page" argument. Page 0 builds the
 * flavor top screen from the index or search response, and pages 1 to 4 build category listings.
 * Requests go through RequestFlavorsViewModel, and the observers in createObserver turn each
 * response into a flat list of FlavorBean rows whose numeric type codes drive both the adapter and
 * the span lookup. Filter state (the three isSelect flags and listSelectedTags) is shared by the
 * click handlers, the filter dialog callback, requestApi and formatTopData. Search results are
 * drawn on top of the last top response kept in results.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.FlavorBean
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorCategoriesResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorTopResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MainType
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorTopBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.openBrowser
import jp.co.calsazo.thirtyoneclub.ui.adapter.FlavorAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.showAlert
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestFlavorsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorTypeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

class FlavorTypeFragment : BaseFragment<FlavorTypeViewModel, FragmentFlavorTopBinding>(), LifecycleObserver, FlavorFilterSelectDialogFragment.FlavorFilterListener {

    /**
     * Set from arguments in initView. It stays null when there are no arguments, and then
     * requestApi matches no branch and sends nothing.
     */
    var page: Int? = null

    private val flavorsViewModel: RequestFlavorsViewModel by viewModels()
    /**
     * Interval in seconds (600), compared with timestamps that are also in seconds
     * (currentTimeMillis / 1000).
     */
    private var repeatTimeRequestServer: Long = 10 * 60
    /**
     * Set when the fragment is constructed, so the first 600-second window counts from creation
     * and not from the first response.
     */
    private var lastCheckRefreshTime = (System.currentTimeMillis() / 1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit listener declared further down with this fragment's own
        // FlavorFilterListener implementation.
        listener = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        arguments?.let {
            // getInt falls back to 0, so a bundle without the key opens the top page, while a
            // missing bundle leaves page null.
            page = it.getInt("page", 0)
        }

        val manager = GridLayoutManager(context, 2)
        // The grid has 2 spans, and a row returning 1 shares its line with a neighbour. On page 0,
        // flavor cells (type 4) and variety box cells (type 10) are half width. Every other row
        // takes the full width.
        if (page == 0) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions past adapter.data, such as the footer or the empty view, count as
                    // type 0 and so take full width.
                    val viewType = if (position < adapter.data.size) adapter.data[position].type else 0
                    if (viewType == 4 || viewType == 10) {
                        return 1
                    }
                    return 2
                }
            }
        } else {
            // On category pages only flavor cells (type 4) are half width. Type 10 rows are built
            // only by formatTopData, which runs only on page 0 in the shown flows.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = if (position < adapter.data.size) adapter.data[position].type else 0
                    if (viewType == 4) {
                        return 1
                    }
                    return 2
                }
            }
        }
        mDatabind.recycler.layoutManager = manager

        mDatabind.recycler.adapter = adapter
        // Row callback used by notice items: a URL wins over HTML in openWebViewOrBrowser.
        adapter.onItemClick = { notice ->
            openWebViewOrBrowser(notice.ex_url, notice.html_body)
        }
        adapter.setEmptyView(getEmptyView())
        adapter.setFooterView(getBlankView(40))
        // Starts with an empty list before any response arrives.
        adapter.setList(ArrayList())
        // Only flavor cells (type 4) respond to a whole-row tap. They open the details screen with
        // the flavor id, whether the tap came from the top page, and the page number.
        adapter.setOnItemClickListener { adapter, _, position ->
            clickNoRepeat {
                when ((adapter.data[position] as FlavorBean).type) {
                    4 -> {
                        nav().navigateAction(
                            R.id.action_to_flavorDetailsFragment, Bundle().apply {
                                putString("flavor_id", (adapter.data[position] as FlavorBean).flavor_id)
                                putBoolean("is_from_top", page == 0)
                                // When page is null the key is left out.
                                page?.let { putInt("ARG_FLAVOR_PAGE", it) }
                            }
                        )
                    }
                }
            }
        }
        // Only these child ids reach the child click listener below, which dispatches on view.id.
        adapter.addChildClickViewIds(
            R.id.favorite_flavors,
            R.id.fom2_container,
            R.id.fom_pic_1,
            R.id.limited_button,
            R.id.classic_button,
            R.id.favorite_button,
            R.id.tag_button,
            R.id.filter_button,
            R.id.go_to_webview_handback,
            R.id.got_to_webview_variety_box
        )
        adapter.setOnItemChildClickListener { _, view, _ ->

            clickNoRepeat {
                when (view.id) {
                    R.id.favorite_flavors -> {
                        AnalyticEvent.logSelectContentEvent(requireContext(), "お気に入り登録")
                        AnalyticEvent.logScreenViewEvent(
                            requireContext(),
                            "UA05700_商品紹介_お気に入りフレーバー"
                        )

                        // Guests get the registration dialog instead of the favorites screen.
                        if (CacheUtil.isMember().not()) {
                            showRegisterDialog(CacheUtil.guestValidityPeriod)
                            return@clickNoRepeat
                        }

                        nav().navigateAction(
                            R.id.action_to_flavorCollectFragment
                        )
                    }

                    R.id.fom2_container -> {
                        nav().navigateAction(
                            R.id.action_to_flavorDetailsFragment, Bundle().apply {
                                // Reads the first row, which formatTopData always builds from
                                // origin.fom.
                                putString("flavor_id", adapter.data.first().fom_id)
                                putBoolean("is_from_top", page == 0)
                            }
                        )
                    }

                    R.id.favorite_button -> {
                        // Each toggle flips one flag and searches at once. formatTopData then
                        // copies the flags into the filter bar row, so the buttons show the new
                        // state.
                        isSelectFavorite = !isSelectFavorite
                        requestSearchApi()
                    }

                    R.id.classic_button -> {
                        isSelectNormal = !isSelectNormal
                        requestSearchApi()
                    }

                    R.id.limited_button -> {
                        isSelectLimit = !isSelectLimit
                        requestSearchApi()
                    }

                    // Clears every filter but still goes through the search endpoint, so the
                    // result arrives through resultFlavorSearch with empty category and tag
                    // strings.
                    R.id.filter_button -> {
                        isSelectLimit = false
                        isSelectNormal = false
                        isSelectFavorite = false
                        listSelectedTags.clear()
                        requestSearchApi()
                    }

                    R.id.tag_button -> {
                        // The dialog receives the current tags with nulls dropped, plus the
                        // current selection. Its result comes back through selectFilterClick.
                        FlavorFilterSelectDialogFragment(
                            this@FlavorTypeFragment, listTags.filterNotNull(), listSelectedTags
                        ).show(parentFragmentManager, "tag")
                    }

                    R.id.got_to_webview_variety_box -> {
                        // These links read from results, the last stored top response. Before the
                        // first response it is null and the tap does nothing.
                        results?.varaety_box?.firstOrNull()?.site_url?.let {
                            openLink(it)
                        }
                    }

                    R.id.fom_pic_1 -> {
                        results?.fom?.ex_url?.let {
                            openLink(it)
                        }
                    }

                    R.id.go_to_webview_handback -> {
                        results?.hand_pack?.firstOrNull()?.flavor?.site_url?.let {
                            openLink(it)
                        }
                    }
                }
            }
        }

        mDatabind.swipe.setColorSchemeResources(R.color.primary)
        // A manual refresh also restarts the 600-second timer, so an ON_START right after it does
        // not reload again.
        mDatabind.swipe.setOnRefreshListener {
            isFirstLoad = true
            lastCheckRefreshTime = (System.currentTimeMillis() / 1000)
            refreshPage()
        }

    }

    /**
     * Sends one tracking event per page, and only the top page runs the staleness check here.
     */
    override fun onResume() {
        super.onResume()
        when (page) {
            0 -> {
                ReproEvent.track("View flavor list")
            }

            1 -> {
                ReproEvent.track("View ice cream cake")
            }

            2 -> {
                ReproEvent.track("View sunday")
            }

            3 -> {
                ReproEvent.track("View drink")
            }

            4 -> {
                ReproEvent.track("View crepe")
            }
        }

        if (page == 0) {
            needUpdateListFlavor()
        }
    }

    /**
     * Example: if lastCheckRefreshTime is 1000 and now is 1599, the span of 599 is below 600 and
     * nothing happens. At 1600 the list scrolls to the top, reloads, and the stamp becomes 1600.
     * Because the stamp moves forward, the ON_START and onResume calls that follow one another
     * trigger at most one reload.
     */
    private fun needUpdateListFlavor() {
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val timeSpanCheckRefresh = currentTimeStamp - lastCheckRefreshTime
        if (timeSpanCheckRefresh >= repeatTimeRequestServer) {
            isFirstLoad = true
            lastCheckRefreshTime = currentTimeStamp
            mDatabind.recycler.smoothScrollToPosition(0)
            refreshPage()
        }
    }

    /**
     * First load when the fragment becomes visible.
     */
    override fun lazyLoadData() {
        refreshPage()
    }

    override fun createObserver() {

        // Observes the fragment lifecycle, not the view lifecycle. This ON_START check runs for
        // every page, while onResume runs it only for page 0.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    needUpdateListFlavor()
                }

                else -> {}
            }
        })

        // An index response is rendered with the flavors it carries itself.
        flavorsViewModel.resultFlavorsIndex.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                mDatabind.swipe.isRefreshing = false
                adapter.setList(formatTopData(it))
                mDatabind.recycler.visibility = View.VISIBLE
            }, {
                mDatabind.swipe.isRefreshing = false
                handleApiError(it)
            })
        }
        flavorsViewModel.resultFlavorsCategories.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                mDatabind.swipe.isRefreshing = false
                adapter.setList(formatCategoriesData(it))
                mDatabind.recycler.visibility = View.VISIBLE
            }, {
                mDatabind.swipe.isRefreshing = false
                handleApiError(it)
            })
        }

        // A search response replaces only the flavor list. The other sections come from results,
        // so a top response must already have been stored.
        flavorsViewModel.resultFlavorSearch.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                mDatabind.swipe.isRefreshing = false
                adapter.setList(formatTopData(results!!, it))
                mDatabind.recycler.visibility = View.VISIBLE
            }, {
                mDatabind.swipe.isRefreshing = false
                handleApiError(it)
            })
        }

        //接收刷新事件
        eventViewModel.refreshFlavorEvent.observeInFragment(this) {
            // On category pages the refresh event only scrolls back to the top. The top page
            // scrolls and reloads.
            if (page != 0) {
                mDatabind.recycler.scrollToPosition(0)
                return@observeInFragment
            }

            if (isFirstLoad) {
                mDatabind.recycler.smoothScrollToPosition(0)
            }
            refreshPage()
        }
    }

    private fun refreshPage() {
        requestApi()
    }

    /**
     * Page 0 uses the plain index when no filter is active and the search endpoint otherwise.
     * Pages 1 to 4 log a screen view and request category ids 2 to 5, for example page 3 sends 4.
     */
    private fun requestApi() {
        when (page) {
            0 -> {
                if (!isSelectFavorite && !isSelectLimit && !isSelectNormal && listSelectedTags.isEmpty()) {
                    flavorsViewModel.requestFlavorsIndex()
                } else {
                    requestSearchApi()
                }
            }

            1 -> {
                AnalyticEvent.logScreenViewEvent(
                    requireContext(), "UA05400_商品紹介_アイスクリームケーキ"
                )
                flavorsViewModel.requestFlavorsCategories(2)
            }

            2 -> {
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA05200_商品紹介_サンデー")
                flavorsViewModel.requestFlavorsCategories(3)
            }

            3 -> {
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA05500_商品紹介_ドリンク")
                flavorsViewModel.requestFlavorsCategories(4)
            }

            4 -> {
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA05300_商品紹介_クレープ")
                flavorsViewModel.requestFlavorsCategories(5)
            }
        }
    }

    /**
     * Example: with limited and classic selected and tags with ids a and b, category becomes
     * "season, standard" (joinToString separates with ", ") and tags becomes "a, b". is_favorite
     * is sent only when selected, and with nothing selected both strings are empty. Every selected
     * tag needs a non-null id.
     */
    fun requestSearchApi() {
        val category = mutableListOf<String>()
        if (isSelectLimit) category.add("season")
        if (isSelectNormal) category.add("standard")

        val args = hashMapOf<String, Any>()
        if (isSelectFavorite) args["is_favorite"] = 1
        args["category"] = category.joinToString()
        args["tags"] = listSelectedTags.joinToString { it.id!! }

        flavorsViewModel.flavorSearch(args)
    }

    private fun openWebViewOrBrowser(url: String?, html: String?) {
        // A non-blank URL shows a confirmation alert and opens the browser only on OK. Otherwise
        // non-blank HTML opens in the web view, and with neither nothing happens.
        if (url.isNullOrBlank().not()) {
            context?.showAlert(messageResId = R.string.survey_text,
                    okBtnId = R.string.survey_btn_register,
                    cancelBtnId = R.string.survey_btn_ok,
                    okListener = {
                        context?.openBrowser(url ?: "")
                    })
            return
        }
        if (html.isNullOrBlank().not())
            openWebViewHtml(html ?: "", usingOldWebView = true, fromFlavorNotice = true)
    }

    lateinit var listener: FlavorFilterSelectDialogFragment.FlavorFilterListener
    var isSelectNormal = false
    var isSelectFavorite = false
    var isSelectLimit = false
    /**
     * Created on first use and shared by initView, the span lookups and every observer.
     */
    val adapter: FlavorAdapter by lazy { FlavorAdapter(arrayListOf()) }
    private var isFirstLoad = true
    /**
     * Written by formatTopData each time a top or search list is built.
     */
    var results: FlavorTopResponse? = null

    var listSelectedTags = mutableListOf<MainType>()
    var listTags: List<MainType?> = arrayListOf()

    /**
     * Builds the top page rows in a fixed order: FOM (0), spacer (1), notices (16), title (3),
     * filter bar (2), the flavors, remark1, cone or cup, sizes, variety box, hand pack and
     * remark2. It also stores origin in results and its tags in listTags for the tag dialog.
     */
    fun formatTopData(
        origin: FlavorTopResponse, searchResponse: FlavorSearchResponse? = null
    ): java.util.ArrayList<FlavorBean> {
        val items = ArrayList<FlavorBean>()
        results = origin
        listTags = origin.tags ?: arrayListOf()

        // A search response without a flavor list falls back to the list in the top response.
        val list = searchResponse?.flavors?.list ?: origin.flavors?.list
        // FOM
        val fomBean = FlavorBean(
            0, origin.fom?.id, origin.fom?.name, origin.fom?.image_url, origin.fom?.sub_type, origin.fom?.img_banner_url, origin.fom?.category_name, origin.fom?.category_name_en, origin.fom?.back_color
        )
        items.add(fomBean)

        val spaceItem = FlavorBean(1)
        items.add(spaceItem)

        //notice
        origin.notices?.let {
            items.add(FlavorBean(type = 16, notices = it))
        }

        items.add(
            FlavorBean(
                3, title_name = "今月のフレーバー", title_name_en = "FLAVOR"
            )
        )

        // The filter bar row gets the current flags. The tag list is passed as the same list
        // object, not a copy.
        val oldSelectFavorite = isSelectFavorite
        val oldIsSelectLimit = isSelectLimit
        val oldIsSelectNormal = isSelectNormal
        val oldListTags = listSelectedTags

        items.add(
            FlavorBean(
                2,
                is_selected_favorite = oldSelectFavorite,
                is_selected_season = oldIsSelectLimit,
                is_selected_standard = oldIsSelectNormal,
                list_filter = oldListTags,
                number_flavors = list!!.size
            )
        )

        // A type 9 row marks an empty list. Flavors are then added seasonal first: sortedBy puts
        // false before true and keeps order, so [A standard, B season, C standard] becomes [A, C,
        // B] and, reversed, [B, C, A]. Prices are shown only when page is not 0.
        if (list.isEmpty()) {
            items.add(FlavorBean(9))
        }

        // Seasonal flavors come first after the reversal
        val sortedList = list.sortedBy { it?.category == "season" }
        // index counts from the head of the reversed list, so index 0 is the first
        // seasonal flavor shown.
        sortedList.reversed().forEachIndexed { index, it ->
            items.add(
                FlavorBean(
                    4, flavor_id = it?.id, flavor_name = it?.name, flavor_origin = 0, flavor_pic = it?.image_url, flavor_rgb = it?.back_color, flavor_category = it?.category, flavor_favorite = it?.is_favorite, flavor_price = if (page == 0) null else it?.price, index = index
                )
            )
        }


        // remark1 is shown only when at least one flavor is listed.
        if (list.isNotEmpty()) {
            origin.remark1?.apply {
                items.add(FlavorBean(6, remark = this))
            }
        }
        // CONE or CUP
        val cone_or_cup = origin.cone_or_cup
        items.add(
            FlavorBean(
                3, title_name = "コーン or カップ", title_name_en = "CONE or CUP"
            )
        )

        items.add(
            FlavorBean(
                13, remark = getString(R.string.flavor_con_cup_description)
            )
        )
        // The cone or cup cannot be null here. Its row is added only when it has exactly three
        // entries, while the title and description above are always added.
        if (cone_or_cup!!.size == 3) {
            items.add(
                FlavorBean(
                    11, con_or_cup = cone_or_cup
                )
            )
        }


        items.add(
            FlavorBean(
                12, list_flavor_size = origin.size
            )
        )


        // VARIETY BOX
        origin.varaety_box?.let {
            // Adds a title, a description taken from the first box, one type 10 cell per box (half
            // width on page 0), then a type 15 row.
            if (it.isNotEmpty()) {
                items.add(
                    FlavorBean(
                        3,
                        title_name = "バラエティボックス",
                        title_name_en = "VARIETY BOX"
                    )
                )

                items.add(FlavorBean(13, remark = it.first().description))
                it.forEachIndexed { index, varatey ->
                    items.add(
                        FlavorBean(
                            10,
                            news_title = varatey.name,
                            news_pic = varatey.image_url,
                            news_description = varatey.description,
                            news_body = varatey.ex_body,
                            flavor_rgb = varatey.back_color,
                            index = index
                        )
                    )
                }
                items.add(FlavorBean(15))
            }
        }

        // Hand Pack
        origin.hand_pack?.let {
            // One type 5 row per hand pack. A blank or missing English name becomes "HAND PACK".
            // The type 14 row is added whenever hand_pack is non-null, even when it is empty.
            if (it.isNotEmpty()) {
                it.forEach { handPack ->
                    items.add(
                        FlavorBean(
                            5, news_title = handPack.flavor?.name, news_title_en = handPack.flavor?.let { it.name_en }
                                .let { if (it.isNullOrBlank()) "HAND PACK" else it }, news_pic = handPack.flavor?.image_url, news_description = handPack.flavor?.description, news_body = handPack.flavor?.ex_body
                        )
                    )
                }
            }
            items.add(FlavorBean(14))
        }

        // remark2 adds a type 8 row followed by the remark itself.
        origin.remark2?.let {
            items.add(FlavorBean(8))
            items.add(FlavorBean(6, remark = it))
        }

        return items
    }

    /**
     * Returns an empty list, so the adapter shows its empty view, when no sub group has entries.
     * Otherwise each non-empty group adds a title row and one flavor cell per entry, colored with
     * main.type_rgb, and main.remark is added at the end.
     */
    fun formatCategoriesData(origin: FlavorCategoriesResponse): java.util.ArrayList<FlavorBean> {
        val items = ArrayList<FlavorBean>()

        var listBlank = true
        origin.sub?.apply {
            if (isNotEmpty()) {
                origin.sub.forEach {
                    if (it?.list.isNullOrEmpty().not()) {
                        listBlank = false
                    }
                }
            }
        }
        if (listBlank) return items

        origin.sub?.apply {
            this.forEachIndexed { index, flavorX ->
                flavorX?.list?.apply {
                    if (this.isNotEmpty()) {

                        items.add(
                            FlavorBean(
                                3, title_name_en = flavorX.sub_type_info?.name_en, title_name = flavorX.sub_type_info?.name, index = 0
                            )
                        )
                        // index is the position in origin.sub, so main.remark2 shows only under
                        // the first group, and not at all if that group is empty.
                        if (index == 0) {
                            origin.main?.let {
                                if (it.remark2 != null) {
                                    items.add(
                                        FlavorBean(
                                            13,
                                            remark = origin.main.remark2,
                                        )
                                    )
                                }
                            }
                        }

                        forEachIndexed { position, flavor ->
                            items.add(
                                FlavorBean(
                                    4,
                                    flavor_id = flavor?.flavor?.id,
                                    flavor_name = flavor?.flavor?.name,
                                    flavor_pic = flavor?.flavor?.image_url,
                                    flavor_origin = 1,
                                    flavor_category = flavor?.flavor?.category,
                                    flavor_price = flavor?.flavor?.price,
                                    flavor_rgb = origin.main?.type_rgb,
                                    index = position
                                )
                            )
                        }
                    }
                }
            }
        }

        origin.main?.let {
            if (it.remark != null) {
                items.add(
                    FlavorBean(
                        6,
                        remark = origin.main.remark,
                    )
                )
            }
        }
        return items
    }

    inner class ProxyClick

    /**
     * Inflated without a parent because the adapter attaches it as the empty view.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_flavor_empty_view, null, false)
    }

    /**
     * Replaces the selected tags with a copy of the dialog's list and searches. The three flags
     * are kept as they are.
     */
    override fun selectFilterClick(list: List<MainType>) {
        this.listSelectedTags = list.toMutableList()
        requestSearchApi()
    }
}
