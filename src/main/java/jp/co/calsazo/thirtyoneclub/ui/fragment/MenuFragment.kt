/*
 * Shows the member menu screen, loads its data and routes each tap to navigation, a browser, the
 * clipboard or logout. After lazyLoadData asks RequestMenuViewModel for the menu, createObserver
 * receives the result and refreshView copies it into MenuViewModel, which the data-bound layout
 * reads. ProxyClick is bound as the layout's click handler. Its methods branch on whether
 * MenuViewModel.member is set, so taps behave as a guest's until the menu response arrives.
 * onResume and onPause configure the MainActivity app bar and keep the shared appViewModel and
 * eventViewModel flags in step with whether the menu is showing.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.redirectViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersMenuResponse
import jp.co.calsazo.thirtyoneclub.databinding.FragmentMenuBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.LogoutConfirmDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMenuViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

/**
 * Fragment whose layout binds MenuViewModel for display and ProxyClick for taps, while
 * RequestMenuViewModel carries the menu and logout requests.
 */
class MenuFragment : BaseFragment<MenuViewModel, FragmentMenuBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its menu and logout results are observed only
     * here.
     */
    private val requestMenuViewModel: RequestMenuViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA10000_メニュー一覧画面")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        // A lifecycle owner is needed for the binding to follow LiveData such as member, menu and
        // loaded.
        mDatabind.lifecycleOwner = this
        setVersionApp()
    }

    private fun setVersionApp() {
        mDatabind.version.text = "アプリバージョン 3.19.0 (154)"
    }

    override fun lazyLoadData() {
        // The response comes back through resultMenu, which createObserver must already be
        // observing.
        requestMenuViewModel.requestMenu()
    }

    override fun createObserver() {
        // Success goes to refreshView and failure goes to handleApiError.
        requestMenuViewModel.resultMenu.observe(viewLifecycleOwner) { result ->
            parseState(result, { response ->
                refreshView(response)
            }, {
                handleApiError(it)
            })
        }
        // Fires after ProxyClick.logout's dialog is confirmed and requestMenuViewModel.logout
        // completes.
        requestMenuViewModel.resultLogout.observe(viewLifecycleOwner) { result ->
            parseState(result, { _ ->
                logout()
            }, {
                handleApiError(it)
            })
        }
    }

    private fun refreshView(it: MembersMenuResponse) {
        // postValue applies the values later on the main thread. member stays null when the
        // response has no menu, and the click handlers treat that as a guest.
        mViewModel.member.postValue(it.menu?.member())
        mViewModel.menu.postValue(it.menu?.menu())
        // Set last so the layout's loaded state changes after member and menu are posted.
        mViewModel.loaded.postValue(true)
    }

    /**
     * Every handler runs its work inside clickNoRepeat.
     */
    inner class ProxyClick {
        fun copy() {
            clickNoRepeat {
                val cbMgr =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // If member is not loaded, the clip carries null text, but the confirmation dialog
                // still appears.
                val clipData = ClipData.newPlainText(null, mViewModel.member.value?.api_member_id)
                cbMgr.setPrimaryClip(clipData)

                val errorDialog = AlertDialog.Builder(activity)
                errorDialog.setMessage(R.string.copied_member_id_message)
                errorDialog.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                errorDialog.create().show()
            }
        }

        fun toRegsiter() {
            clickNoRepeat {
                // The destination is pushed only when navSafe() returns a controller. Otherwise
                // the tap does nothing.
                navSafe()?.let {
                    with(RegisterFragment) { it.navigateToRegister() }
                }
            }
        }

        fun toMessageHistory() {
            clickNoRepeat {
                navSafe()?.let {
                    with(MessageFragment) {
                        it.navigateToMessageList()
                    }
                }
            }
        }

        fun toFavoriteShops() {
            AnalyticEvent.logSelectContentEvent(requireContext(), "店舗詳細")
            AnalyticEvent.logScreenViewEvent(requireContext(), "UA04100_よく行く店舗一覧")
            clickNoRepeat {
                AnalyticEvent.logSelectContentEvent(requireContext(), "店舗詳細")
                // fromMenu=true tells the destination it was opened from this menu.
                val bundle = bundleOf("fromMenu" to true)
                nav().navigateAction(
                    R.id.action_to_frequentedShopsFragment,
                    bundle
                )
            }
        }

        fun toManagementMember() {
            clickNoRepeat {
                nav().navigateAction(R.id.action_to_managementMemberFragment)
            }
        }

        fun toSearchShops() {
            clickNoRepeat {
                val bundle = bundleOf("fromMenu" to true)
                nav().navigateAction(R.id.action_to_shopFragment, bundle)
                // Bumps the counter observers watch to refresh the shop page. For example, 2
                // becomes 3, and a null value starts it at 0.
                eventViewModel.refreshShopPage.value = eventViewModel.refreshShopPage.value?.plus(1) ?: 0
            }
        }

        fun toWebBrowser(url: String?, isMobileOrder: Boolean = false) {
            clickNoRepeat {
                // A null, empty or whitespace-only url ends the tap with no dialog.
                if (url.isNullOrBlank()) return@clickNoRepeat
                // Mobile order links go through openMobileOrderUrl. Other links first ask for
                // confirmation in a dialog.
                if (isMobileOrder) openMobileOrderUrl(
                    R.string.open_browser_tip,
                    url
                ) else {
                    val errorDialog = AlertDialog.Builder(activity)
                    errorDialog.setMessage(R.string.start_browser_confirm_dialog_message)
                    errorDialog.setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                        try {
                            // Uses the plain ACTION_VIEW action string, so the system picks the
                            // app that handles the URI.
                            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (ex: Exception) {
                            // Covers failures such as no app being able to open the URI, which
                            // would otherwise crash the tap.
                            Toast.makeText(activity, "URLを開けませんでした。", Toast.LENGTH_SHORT).show()
                        }
                    }
                    errorDialog.setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    errorDialog.create().show()
                }
            }
        }

        fun toTermsAndPrivacyPolicy(url: String?) {
            clickNoRepeat {
                // Unlike toWebBrowser, only null or empty is rejected here, so a whitespace-only
                // url still navigates.
                if (url.isNullOrEmpty()) return@clickNoRepeat
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA29000_利用規約・プライバシーポリシー")
                navSafe()?.let {
                    with(WebViewOldFragment) {
                        it.navigateToWebViewOld(
                            url = url,
                            headerTitle = "利用規約・プライバシーポリシー"
                        )
                    }
                }
            }
        }

        fun toLicence() {
            clickNoRepeat {
                nav().navigateAction(R.id.action_to_licenceFragment)
            }
        }

        fun logout() {
            clickNoRepeat {
                // The flag passed is true when no member is loaded. Confirming starts the logout
                // request, whose result reaches the resultLogout observer.
                LogoutConfirmDialog(mViewModel.member.value == null) { _: DialogInterface, _: Int ->
                    requestMenuViewModel.logout()
                }.show(parentFragmentManager, LogoutConfirmDialog::class.simpleName)
            }
        }

        fun withdrawal() {
            clickNoRepeat {
                nav().navigateAction(
                    R.id.action_to_withdrawalFragment,
                )
                // The screen view is logged after the navigation call, inside the same guarded
                // click.
                AnalyticEvent.logScreenViewEvent(requireContext(), "UA22000_設定_退会")
            }
        }

        fun toHome() {
            clickNoRepeat {
                // Sets redirectEvent for observers of redirectViewModel, which are outside this
                // fragment.
                redirectViewModel.redirectEvent.value = 0
            }
        }

        fun toFlavor() {
            clickNoRepeat {
                redirectViewModel.redirectEvent.value = 1
            }
        }

        fun toMembers() {
            clickNoRepeat {
                // With no member loaded, the register dialog is shown instead of redirecting,
                // using the guest validity period from CacheUtil.
                if (mViewModel.member.value != null) {
                    redirectViewModel.redirectEvent.value = 2
                } else {
                    showRegisterDialog(CacheUtil.guestValidityPeriod)
                }
            }
        }

        fun toCoupon() {
            clickNoRepeat {
                // Same member check as toMembers, but a member is redirected with value 3.
                if (mViewModel.member.value != null) {
                    redirectViewModel.redirectEvent.value = 3
                } else {
                    showRegisterDialog(CacheUtil.guestValidityPeriod)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The app bar is configured only when hosted by MainActivity. Any other host skips it.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).hideTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitleImage(R.drawable.icon_logo)
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                // The left icon acts as back by popping this fragment off the navigation stack.
                nav().popBackStack()
            }
        }
        // Set on every resume so shared code can tell the menu is showing.
        appViewModel.isMenuOpen = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared here and set in onResume, so isMenuOpen is true only while this fragment is
        // resumed.
        appViewModel.isMenuOpen = false
        // Bumped again on leaving, so the shop page refreshes whenever the menu is paused, with
        // the same null-to-0 rule as toSearchShops.
        eventViewModel.refreshShopPage.value = eventViewModel.refreshShopPage.value?.plus(1) ?: 0
    }
}
