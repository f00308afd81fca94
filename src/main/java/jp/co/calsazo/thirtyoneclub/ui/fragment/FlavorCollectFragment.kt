/*
 * Shows the user's favorite flavors in a two-column grid, where they can open a flavor's details
 * or remove it from favorites. Loading starts in lazyLoadData. createObserver then turns the list
 * response into a header row followed by the flavors and hands it to the adapter. A delete
 * confirmed in a dialog goes through the request view model; on success it bumps a shared event
 * counter and reloads the list. The isFlavorChanged flag lets the counter observer skip the extra
 * reload that this fragment's own bump would cause, while bumps from elsewhere still reload.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorFavorite
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorCollectBinding
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.FlavorCollectAdapter
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestFlavorsCollectViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

/**
 *  Favorite flavor list
 */
class FlavorCollectFragment : BaseFragment<HomeViewModel, FragmentFlavorCollectBinding>() {

    private val flavorCollectViewModel: RequestFlavorsCollectViewModel by viewModels()
    private val adapter by lazy { FlavorCollectAdapter(arrayListOf()) }
    /**
     * Set to true just before this fragment bumps the shared counter, and cleared on every counter
     * emission.
     */
    private var isFlavorChanged = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.favoriteFlavors.adapter = adapter
        mDatabind.favoriteFlavors.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions past the data, such as the empty view or footer, get type -1. Only
                    // type 0 items take one of the two columns; everything else spans both. For
                    // example, position 0 holds the type 1 header, so it gets 2 spans.
                    val typeHeader = if (position < adapter.data.size) adapter.data[position].type else -1
                    return if (!adapter.data.isNullOrEmpty() && typeHeader == 0) 1 else 2
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            clickNoRepeat {
                // A null flavor or a null is_valid counts as invalid and shows the dialog instead
                // of navigating.
                if (adapter.data[position].flavor?.is_valid == true) {
                    nav().navigateAction(R.id.action_to_flavorDetailsFragment, Bundle().apply {
                        putString("flavor_id", adapter.data[position].flavor?.id)
                        putInt("ARG_FLAVOR_PAGE", 0)
                    })
                } else {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.flavor_collect_dialog))
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .create()
                        .show()
                }

            }
        }

        adapter.addChildClickViewIds(R.id.delete_favorite_flavor)
        adapter.setOnItemChildClickListener { _, view, position ->
            clickNoRepeat {
                AlertDialog.Builder(requireContext())
                    .setMessage("お気に入り登録を解除してもよろしいですか？")
                    .setPositiveButton("OK") { dialog, _ ->
                        if (view.id == R.id.delete_favorite_flavor) {
                            // The id is held as a string and parsed to Int for the delete request.
                            // If the flavor or its id is null, no request is sent.
                            adapter.data[position].flavor?.id?.let { flavorCollectViewModel.requestFavoriteFlavorDelete(it.toInt()) }
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }

        adapter.setEmptyView(getEmptyView())
        adapter.setFooterView(getBlankView(40))
    }

    override fun lazyLoadData() {
        flavorCollectViewModel.requestFavoriteFlavorList()
    }

    override fun createObserver() {

        flavorCollectViewModel.resultFavoriteFlavorList.observe(viewLifecycleOwner) {
            result ->
            parseState(result, {
                if (!it.flavors.isNullOrEmpty()) {
                    // Header item placed before the favorite flavors
                    val flavors = mutableListOf(FlavorFavorite(type = 1))
                    // The list sent to the adapter is the header followed by the favorites in
                    // response order.
                    it.flavors?.let { favoriteFlavors ->

                        val list = arrayListOf<FlavorFavorite>().apply {
                            addAll(flavors)
                            addAll(favoriteFlavors)
                        }

                        adapter.setList(list)
                    }
                } else {
                    // Clearing the data lets the adapter show the empty view set in initView.
                    adapter.setList(null)
                }
                // The grid becomes visible only after the first successful load.
                mDatabind.favoriteFlavors.visibility = View.VISIBLE
            }, {
                handleApiError(it)
            })
        }

        flavorCollectViewModel.resultFavoriteFlavorDelete.observe(viewLifecycleOwner) {
            result ->
            parseState(result, {
                isFlavorChanged = true
                // Starts the counter at 0 when it has no value, otherwise adds 1. The new value
                // reaches the observer below as well as any other observers of the shared event
                // model.
                eventViewModel.flavorCollectState.value = eventViewModel.flavorCollectState.value?.plus(1) ?: 0
                flavorCollectViewModel.requestFavoriteFlavorList()

            }, {
                handleApiError(it)
            })
        }

        eventViewModel.flavorCollectState.observeInFragment(this) {
            // The delete handler has already requested a reload, so this reload runs only for
            // counter changes that did not come from this fragment.
            if (!isFlavorChanged) {
                flavorCollectViewModel.requestFavoriteFlavorList()
            }
            isFlavorChanged = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so the shared app bar shows this screen's title and a back
        // icon that pops the navigation stack.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).hideShareButton()
            (activity as MainActivity).setAppbarTitle("お気に入りフレーバー一覧")

            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                nav().popBackStack()
            }
        }

        // Records one analytics view event per resume.
        ReproEvent.track("View favorite flavor list")
    }

    /**
     * Inflated without a parent and used as the adapter's empty view when the list is empty.
     */
    private fun getEmptyView(): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.item_flavor_collect_empty_view, null, false)
    }
}
