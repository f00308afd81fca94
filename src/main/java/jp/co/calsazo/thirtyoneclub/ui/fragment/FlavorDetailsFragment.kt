/*
 * Shows one product's details inside the main activity: it reads the product id, entry page and
 * origin from the fragment arguments, then loads the details and renders text, colors, allergy
 * chips and calorie rows. lazyLoadData starts the load and createObserver receives the result,
 * storing it in data and currentData before refreshData rebuilds the views. Adding or removing a
 * favorite posts an app-wide event; a flag tells this screen's own posts apart from ones raised
 * elsewhere, and only the latter cause a reload in onBackFromBackground. onResume sets up the
 * activity's app bar, tab bar, share button and back icon each time the fragment becomes visible.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.flexbox.FlexboxLayout

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorDetail
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorsDetailsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.ProductType
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorDetailsBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.FlavorShareSNSDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestFlavorsCollectViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestFlavorsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp2px

import timber.log.Timber

class FlavorDetailsFragment : BaseFragment<FlavorDetailsViewModel, FragmentFlavorDetailsBinding>() {

    /**
     * Set to true when onBackFromBackground reloads the details; read only by the debug log in
     * lazyLoadData.
     */
    internal var isRefresh = false

    private val flavorsViewModel: RequestFlavorsViewModel by viewModels()
    private val flavorsCollectViewModel: RequestFlavorsCollectViewModel by viewModels()
    private var picList: List<String> = emptyList()
    private var adapterPic: FragmentStateAdapter? = null
    private var isSharning = false

    /**
     * Picks which Repro event toDetail sends; it stays Flavor unless something else assigns it.
     */
    private var productType: ProductType = ProductType.Flavor

    /**
     * Holds the whole details response and is assigned only in the details observer;
     * setCurrentItem reads it, so it must run after that assignment or it throws for an
     * uninitialized lateinit property.
     */
    lateinit var data: FlavorsDetailsResponse
    /**
     * The entry from data.list whose id matches currentFlavorId; it stays null until the first
     * response arrives or when no entry matches.
     */
    internal var currentData: FlavorDetail? = null
    /**
     * Parsed from the string argument "flavor_id"; a missing or non-numeric value leaves it null,
     * so no load or favorite request is sent.
     */
    internal var currentFlavorId: Int? = null

    /**
     * Entry page index from ARG_FLAVOR_PAGE, used only by trackViewFlavor; a stored -1 or a
     * missing key becomes null.
     */
    private var flavorPage: Int? = null

    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set when a favorite change arrives from another screen, so the data here may be stale;
     * onBackFromBackground reloads the details and clears it.
     */
    private var isFlavorChanged = false
    /**
     * Marks that the next flavorCollectState event was posted by this fragment, so the observer
     * does not treat it as an outside change.
     */
    internal var flavorChangedFromThis = false

    /**
     * Bound to the layout as the click handler; each action runs inside clickNoRepeat and uses the
     * fragment's current state.
     */
    inner class ProxyClick {
        fun addFavoriteFlavor() {
            clickNoRepeat {
                // Nothing is sent while the id is null; the result comes back through
                // resultFavoriteFlavorAdd in createObserver.
                currentFlavorId?.let { flavorsCollectViewModel.requestFavoriteFlavorAdd(it) }
            }
        }

        fun deleteFavoriteFlavor() {
            clickNoRepeat {
                currentFlavorId?.let { flavorsCollectViewModel.requestFavoriteFlavorDelete(it) }
            }
        }

        /**
         * Only sends an analytics event for the current productType; the name falls back to an
         * empty string before the details load.
         */
        fun toDetail() {
            clickNoRepeat {
                when (productType) {
                    ProductType.Flavor -> {
                        ReproEvent.track("View flavor detail", "flavor" to (currentData?.name ?: ""))
                    }
                    ProductType.Drink -> {
                        ReproEvent.track("View drink detail", "name" to (currentData?.name ?: ""))
                    }
                    ProductType.Crepe -> {
                        ReproEvent.track("View crepe detail", "name" to (currentData?.name ?: ""))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        AnalyticEvent.logSelectContentEvent(requireContext(), "商品詳細")

        AnalyticEvent.logScreenViewEvent(requireContext(), "UA05600_商品詳細画面")

        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        // Without arguments every field keeps its default, and isFromTop keeps whatever the view
        // model holds.
        arguments?.let { bundle ->
            flavorPage = bundle.getInt(ARG_FLAVOR_PAGE, -1)
            if (flavorPage == -1) flavorPage = null

            val flavorId = bundle.getString("flavor_id")
            currentFlavorId = flavorId?.toIntOrNull()
            // When the flag is missing it counts as true, so the top-style layout and the share
            // button are the default.
            mViewModel.isFromTop.set(bundle.getBoolean("is_from_top", true))
        }

        // spread out the gaps accordingly
        if (mViewModel.isFromTop.get()) {
            // When opened from the top, the space above the block shrinks from 32 dp to 4 dp; the
            // bottom stays at 40 dp either way.
            mDatabind.llRgb2.setPadding(0, requireContext().dp2px(4), 0, requireContext().dp2px(40))
        } else {
            mDatabind.llRgb2.setPadding(0, requireContext().dp2px(32), 0, requireContext().dp2px(40))
        }

    }

    override fun lazyLoadData() {
        Timber.d("FlavorDebug, lazyLoadData isRefresh = $isRefresh")
        // The response is handled asynchronously by the resultFlavorsDetails observer, which fills
        // currentData and calls refreshData.
        currentFlavorId?.let { flavorsViewModel.requestFlavorsDetails(it) }
    }

    private fun showSNSShare() {
        // Before the details load there is nothing to share, so the dialog is not shown.
        val data = currentData ?: return
        val flavorInfoShareDialog = FlavorShareSNSDialog.create(data)
        flavorInfoShareDialog.show(parentFragmentManager, FlavorShareSNSDialog::class.simpleName)
    }

    /**
     * Creates a MediaStore image row, writes the bitmap into it as a JPEG at quality 50 and
     * returns the new content URI as a string. A null bitmap or any exception deletes the row that
     * was already inserted and returns null, so no empty entry is left behind.
     */
    private fun insertImage(cr: ContentResolver, source: Bitmap?, title: String, description: String): String? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, description)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so the first value is
        // divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        var url: Uri? = null
        var stringUrl: String? = null /* value to be returned */
        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (source != null) {
                val imageOut = cr.openOutputStream(url!!)
                try {
                    source.compress(Bitmap.CompressFormat.JPEG, 50, imageOut)
                } finally {
                    // The stream is closed even if compression throws; the exception then reaches
                    // the outer catch, which removes the row.
                    imageOut!!.close()
                }
            } else {
                cr.delete(url!!, null, null)
                url = null
            }
        } catch (e: Exception) {
            if (url != null) {
                cr.delete(url, null, null)
                url = null
            }
        }
        if (url != null) {
            stringUrl = url.toString()
        }
        return stringUrl
    }

    override fun createObserver() {
        flavorsViewModel.resultFlavorsDetails.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { response ->
                data = response
                // setCurrentItem finds the index of currentFlavorId in the new list and moves the
                // pager there, so data must be assigned first; with no match currentData becomes
                // null and refreshData returns at once.
                currentData = setCurrentItem()?.let { response.list?.get(it)?.flavor }
                refreshData(currentData)
            }, { Timber.e(it) })
        })

        flavorsCollectViewModel.resultFavoriteFlavorAdd.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // The flag must be set before the event is posted so the flavorCollectState
                // observer consumes it instead of setting isFlavorChanged.
                flavorChangedFromThis = true
                mViewModel.isFavorite.set(true)
                // Posts the id to the app-wide favorite event so other screens can update; this
                // fragment's own observer receives it as well.
                eventViewModel.flavorCollectState.value = currentFlavorId
            }, {
                Timber.e(it)
            })
        })
        flavorsCollectViewModel.resultFavoriteFlavorDelete.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                flavorChangedFromThis = true
                mViewModel.isFavorite.set(false)
                eventViewModel.flavorCollectState.value = currentFlavorId
            }, {
                Timber.e(it)
            })
        })

//      favorite state changed by a flavor collect event
        eventViewModel.flavorCollectState.observeInFragment(this) {
            // Each event either consumes this fragment's own flag or, when it came from elsewhere,
            // marks the details as needing a reload.
            if (flavorChangedFromThis) {
                flavorChangedFromThis = false
            } else {
                isFlavorChanged = true
            }
        }
    }

    /**
     * Copies the detail fields into the view model, then clears and rebuilds the allergy and
     * calorie containers, so calling it again after a reload does not stack duplicate rows. A null
     * detail leaves the screen unchanged.
     */
    internal fun refreshData(flavor: FlavorDetail?) {
        if (flavor == null) return

        flavor.main_text?.let {
            if (activity is MainActivity) {
                (activity as MainActivity).setAppbarTitle(it)
            }
        }

        mViewModel.subText.set(flavor.sub_text.takeUnless { it.isNullOrEmpty() } ?: "")
        mViewModel.subTextEn.set(flavor.sub_text_en.takeUnless { it.isNullOrEmpty() } ?: "")
        mViewModel.exHeader.set(flavor.ex_header ?: "")
        mViewModel.exBody.set(flavor.ex_body ?: "")
        mViewModel.name.set(flavor.name ?: "")
        mViewModel.urlText.set(flavor.url_text ?: "")
        mViewModel.siteUrl.set(flavor.site_url ?: "")
        mViewModel.description.set(flavor.description)
        mViewModel.commonRemark.set(flavor.commmon_remark ?: "")
        // A missing flag keeps the current favorite state; any value other than "1" counts as not
        // favorite.
        if (flavor.is_favorite != null) {
            mViewModel.isFavorite.set(flavor.is_favorite == "1")
        }
        mViewModel.category.set(flavor.category)

        // 1 Flavor background, illustration background
        if (mViewModel.isFromTop.get()) {
            // back_color is stored without the leading '#', so "FFAA00" becomes "#FFAA00"; an
            // empty or missing color leaves the backgrounds as they were.
            flavor.back_color.takeUnless { it.isNullOrEmpty() }?.let { color ->
                mDatabind.picBox.setBackgroundColor(Color.parseColor("#$color"))
                mDatabind.llRgb2.setBackgroundColor(Color.parseColor("#$color"))
                mDatabind.viewLine.setBackgroundColor(Color.parseColor("#$color"))
            }
        } else {
            mDatabind.picBox.setBackgroundColor(Color.parseColor("#14DB759E"))
            mDatabind.llRgb2.setBackgroundColor(Color.parseColor("#14DB759E"))
        }

        // 2 price
        mDatabind.flavorAllergies.removeAllViews()
        mDatabind.flavorCalories.removeAllViews()
        // Both flags are reset before the rebuild, so the sections stay hidden unless a branch
        // below finds content.
        mViewModel.hasAllergies.set(false)
        mViewModel.hasCalories.set(false)

        mViewModel.isMainType.set(false)

        mDatabind.apply {
            mDatabind.flavorPriceTitle.text = flavor.price
            // Outside the top entry point, the single allergy string is shown as chips and the
            // single calory string as plain text; the structured sections below can add to the
            // same containers.
            if (!mViewModel.isFromTop.get()) { // allergy Both child devices just need a simple allergy
                flavor.allergy.takeUnless { it.isNullOrEmpty() }?.let { allergy ->
                    mViewModel.hasAllergies.set(true)
                    // This bottom margin is set in raw pixels, not converted from dp like the chip
                    // margins.
                    mDatabind.flavorAllergies.layoutParams.let {
                        (it as LinearLayoutCompat.LayoutParams).bottomMargin = 12
                    }
                    // top level
                    var rootView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_allergies, null, false)
                    var list = allergy.split("　")
                    list.forEach {
                        var cardLayout = rootView.findViewById<FlexboxLayout>(R.id.item)
                        var itemView = LayoutInflater.from(rootView.context).inflate(R.layout.item_flavor_allergies_item, null, false)
                        itemView as TextView
                        itemView.text = it
                        cardLayout.addView(itemView, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                            topMargin = requireContext().dp2px(5)
                            rightMargin = requireContext().dp2px(10)
                        })
                    }
                    mDatabind.flavorAllergies.addView(rootView)
                }
                flavor.calory.takeUnless { it.isNullOrEmpty() }?.let { calories ->
                    mViewModel.hasCalories.set(true)
                    // top level
                    var tvCalories = TextView(context).apply {
                        text = calories
                        setTextColor(Color.parseColor("#222455"))
                    }
                    mDatabind.flavorCalories.addView(tvCalories)
                }
            }
            // allergy
            flavor.allergies?.takeIf { it.isNotEmpty() }?.let { allergies ->
                mViewModel.hasAllergies.set(true)
                // top level
                val iterator = allergies.iterator()
                // An explicit iterator is used so hasNext can decide whether a divider follows the
                // current group.
                while (iterator.hasNext()) {
                    val allergiesItem = iterator.next()
                    var list = allergiesItem?.value?.split("　")
                    // Only a null value is skipped, because split never returns an empty list; an
                    // empty value still produces one empty chip.
                    if (list.isNullOrEmpty()) continue
                    var rootView = LayoutInflater.from(mDatabind.flavorAllergies.context).inflate(R.layout.item_flavor_details_allergies, null, false) as LinearLayoutCompat
                    var itemAllergiesTitle = rootView.findViewById<TextView>(R.id.title)
                    itemAllergiesTitle.text = allergiesItem?.title
                    itemAllergiesTitle.visibility = View.VISIBLE
                    list.forEach {
                        var cardLayout = rootView.findViewById<FlexboxLayout>(R.id.item)
                        var itemView = LayoutInflater.from(rootView.context).inflate(R.layout.item_flavor_allergies_item, null, false)
                        itemView as TextView
                        itemView.text = it
                        cardLayout.addView(itemView, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                            topMargin = requireContext().dp2px(5)
                            rightMargin = requireContext().dp2px(10)
                        })
                    }
                    // child level
                    if (iterator.hasNext()) {
                        var dividerView = LayoutInflater.from(rootView.context).inflate(R.layout.item_flavor_details_line, null, false)
                        rootView.findViewById<FlexboxLayout>(R.id.item)
                            .addView(dividerView)
                    }

                    mDatabind.flavorAllergies.addView(rootView)
                }
            }
            // top-level
            flavor.calories?.flavor?.let { flavors ->
                if (flavors.isNotEmpty()) {
                    mViewModel.hasCalories.set(true)
                }
                // The flavor calorie header is added whenever the list exists, even if empty, but
                // hasCalories is only set when it has entries.
                var rootCaloriesView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_calories_title, null, false)
                rootCaloriesView.findViewById<TextView>(R.id.title).text = "フレーバー"
                mDatabind.flavorCalories.addView(rootCaloriesView)

                // child level
                for (flavorItem in flavor.calories!!.flavor!!) {
                    var flavorCaloriesView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_calories, null, false)
                    flavorCaloriesView.findViewById<TextView>(R.id.title).text = flavorItem?.title
                    flavorCaloriesView.findViewById<TextView>(R.id.value).text = flavorItem?.value

                    mDatabind.flavorCalories.addView(flavorCaloriesView)
                }
                // A divider separates the flavor rows from the sugar cone rows only when sugar
                // cone data is present.
                if (!flavor.calories?.suger_cone.isNullOrEmpty()) {
                    // divider
                    var dividerView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_line, null, false)
                    mDatabind.flavorCalories.addView(dividerView)
                }
            }
            // top level
            flavor.calories?.suger_cone?.let { sugerCones ->
                if (sugerCones.isNotEmpty()) {
                    mViewModel.hasCalories.set(true)
                }
                // child level
                for (sugerCone in flavor.calories!!.suger_cone!!) {
                    var rootCaloriesView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_calories_title, null, false)
                    rootCaloriesView.findViewById<TextView>(R.id.title).text = sugerCone?.title
                    // The value view in the title layout is made visible here, so each cone row
                    // shows a title and a value.
                    rootCaloriesView.findViewById<TextView>(R.id.value).apply {
                        text = sugerCone?.value
                        visibility = View.VISIBLE
                    }

                    mDatabind.flavorCalories.addView(rootCaloriesView)
                }
                // Adds a divider before the waffle cone rows when they follow the sugar cone rows.
                if (!flavor.calories?.waffle_cone.isNullOrEmpty()) {
                    // divider
                    var dividerView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_line, null, false)
                    mDatabind.flavorCalories.addView(dividerView)
                }
            }
            // top level
            flavor.calories?.waffle_cone?.let { waffleCones ->
                if (waffleCones.isNotEmpty()) {
                    mViewModel.hasCalories.set(true)
                }
                // child level
                for (waffleCone in flavor.calories!!.waffle_cone!!) {
                    var rootCaloriesView = LayoutInflater.from(context).inflate(R.layout.item_flavor_details_calories_title, null, false)
                    rootCaloriesView.findViewById<TextView>(R.id.title).text = waffleCone?.title
                    rootCaloriesView.findViewById<TextView>(R.id.value).apply {
                        text = waffleCone?.value
                        visibility = View.VISIBLE
                    }

                    mDatabind.flavorCalories.addView(rootCaloriesView)
                }
            }
        }

    }

    /**
     * Returns the list index of currentFlavorId, or null when the id is null or not found, and
     * moves the pager as a side effect. The pager position is offset by picList.size * 100: with 3
     * pictures and index 2 it goes to 302, and with an empty picList it is just the index.
     */
    internal fun setCurrentItem(): Int? =
        if (currentFlavorId != null) {
            // corresponding selection
            val index = data.list?.indexOfFirst { it?.flavor?.id == currentFlavorId?.toString() }
            if (index != -1 && index != null) {
                mDatabind.pic.setCurrentItem(picList.size * 100 + index)
                index
            } else null
        } else null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity's bars and icons are set again after returning
        // from another screen.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            // The share button is only installed for the top entry point; showSNSShare does
            // nothing until the details have loaded.
            if (mViewModel.isFromTop.get()) {
                (activity as MainActivity).showShareButton { showSNSShare() }
            }
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                nav().popBackStack()
            }
        }
    }

    /**
     * Sends the view event each time the app returns to the foreground, and reloads the details
     * only if the favorite state was changed from another screen while away.
     */
    override fun onBackFromBackground() {
        trackViewFlavor()
        if (isFlavorChanged) {
            currentFlavorId?.let {
                isRefresh = true
                Timber.d("FlavorDebug, onBackFromBackground isRefresh = $isRefresh")
                flavorsViewModel.requestFlavorsDetails(it)
            }
            // Cleared even when currentFlavorId is null, so a pending change is not retried later.
            isFlavorChanged = false
        }
    }

    /**
     * Sends the Repro view event matching the page the detail was opened from.
     */
    internal fun trackViewFlavor() {
        val flavor = currentData ?: return
        val flavorName = flavor.name ?: ""
        // Pages 0 to 4 each map to one event name; a null page or any other value sends nothing.
        when (flavorPage) {
            0 -> {
                ReproEvent.track(
                    "View flavor detail",
                    "flavor" to flavorName,
                    "favorite" to (currentData?.is_favorite ?: false).toString()
                )
            }
            1 -> ReproEvent.track("View ice cream cake detail", "name" to flavorName)
            2 -> ReproEvent.track("View sunday detail", "name" to flavorName)
            3 -> ReproEvent.track("View drink detail", "name" to flavorName)
            4 -> ReproEvent.track("View crepe detail", "name" to flavorName)
        }
    }

    companion object {
        /**
         * Bundle key for the entry page index read in initView; callers store an Int under it.
         */
        const val ARG_FLAVOR_PAGE = "ARG_FLAVOR_PAGE"
    }

}
