/*
 * Shows a five-page pager of product categories with labelled tabs, and each page is a
 * FlavorTypeFragment that gets its index as "page". The page to open comes from the "selectedTab"
 * argument or from push redirects. It is kept in tab and applied when lazyLoadData runs. A
 * "flavorDetailId" argument also causes a delayed jump to the detail screen. The fragment requests
 * new-arrival notices and sets a shared message flag when one exists. While resumed, it sets up
 * the host MainActivity's app bar, including a like action that depends on membership.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.redirectViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentFlavorBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorViewModel
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class FlavorFragment : BaseFragment<FlavorViewModel, FragmentFlavorBinding>() {

    private lateinit var adapter: FragmentStateAdapter
    private var tab: Int = 0
    private val messageViewModel: RequestMessagesViewModel by viewModels()

    override fun onBackFromBackground() {}
    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA05100_商品紹介_フレーバー")
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // Keeps one page on each side of the current page created.
        mDatabind.viewpager2.offscreenPageLimit = 1

        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Must agree with the TAB_ constants 0 to 4, because a position beyond 4 would get
                // no tab label.
                return 5
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = FlavorTypeFragment()
                val bundle = Bundle()
                bundle.putInt("page", position)
                fragment.arguments = bundle
                return fragment
            }
        }
        // Read here so lazyLoadData can apply it later; with missing arguments it falls back to 0,
        // the flavor tab.
        tab = arguments?.getInt("selectedTab", 0) ?: 0

        mDatabind.viewpager2.adapter = adapter

        // The lambda parameter tab shadows the field tab, so inside this block tab is the
        // TabLayout.Tab being labelled.
        TabLayoutMediator(mDatabind.tab, mDatabind.viewpager2) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                TAB_FLAVOR -> tab.text = "フレーバー"
                TAB_ICE_CREAM_CAKE -> tab.text = "アイスクリームケーキ"
                TAB_SUNDAE -> tab.text = "サンデー"
                TAB_DRINK -> tab.text = "ドリンク"
                TAB_CREPE -> tab.text = "クレープ"
            }
        }.attach()

        /**
         * プッシュからのタブ切替
         */
        redirectViewModel.pushEventIcemile.observeInFragment(this) {
            mDatabind.viewpager2.setCurrentItem(it)
            // Also stored so that a later lazyLoadData call restores this page instead of the
            // argument's page.
            tab = it
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // Runs on every lazy load while the "flavorDetailId" argument is still present.
        redirect()
        messageViewModel.requestNoticesNewArrival()
        // 選択した項目に移動する
        mDatabind.viewpager2.setCurrentItem(tab)
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        messageViewModel.resultNoticesNewArrival.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // Only a true value sets the flag, so a false result never clears a flag that is
                // already set.
                if (it.newArrival) {
                    eventViewModel.messageArrival.value = true
                }
            }, {
                handleApiError(it)
            })
        })
        /**
         * タブバーを更新
         */
        eventViewModel.refreshFlavorEvent.observeInFragment(this) {
            // Jumps back to position 0, the flavor tab.
            mDatabind.viewpager2.setCurrentItem(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the host is any other activity, none of the app bar setup runs.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("商品情報")
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_menu)) {
                nav().navigateAction(R.id.action_to_menuFragment)
            }
            (activity as MainActivity).showAppbarRightIcon()
            (activity as MainActivity).setElevation(0f)
            (activity as MainActivity).showAppbarLike {
                // Guests get the register dialog with their validity period instead of the
                // favorites screen.
                if (!CacheUtil.isMember()) {
                    showRegisterDialog(CacheUtil.guestValidityPeriod)
                } else {
                    nav().navigateAction(R.id.action_to_flavorCollectFragment)
                }
            }
        }
    }

    override fun onPause() {
        (activity as? MainActivity)?.showAppbarLike(false)
        super.onPause()
    }

    private fun redirect() {
        arguments?.getString("flavorDetailId")?.also {
            // Navigation is posted to the main looper after 200 ms; for example, flavorDetailId
            // "x" opens the detail screen with flavor_id "x" and ARG_FLAVOR_PAGE 0.
            Handler(Looper.getMainLooper()).postDelayed({
                nav().navigateAction(R.id.action_to_flavorDetailsFragment,
                    bundleOf("flavor_id" to it, "ARG_FLAVOR_PAGE" to 0))
            }, 200)
        }
    }

    /**
     * 按钮功能代理
     */
    inner class ProxyClick {}

    companion object {
        /**
         * Pager positions used by the tab-label switch in initView.
         */
        const val TAB_FLAVOR = 0
        const val TAB_ICE_CREAM_CAKE = 1
        const val TAB_SUNDAE = 2
        const val TAB_DRINK = 3
        const val TAB_CREPE = 4
    }
}
