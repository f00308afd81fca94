/*
 * Shows the terms page in a WebView and, when the user agrees, requests a guest token through
 * RequestGuestTokenViewModel. Taps on links inside the page never navigate the WebView; they go to
 * showOpenBrowserDialog instead. When the token request succeeds, the observer records the
 * tracking events, caches the token, returns to the home screen and bumps the shared user-state
 * counter. A failed request is passed to handleApiError and the user stays on this screen.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentTermsBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestGuestTokenViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.TermsViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

class TermsFragment : BaseFragment<TermsViewModel, FragmentTermsBinding>() {
    private val viewModel: RequestGuestTokenViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA00030_利用規約画面")
        mDatabind.click = ProxyClick()
        mDatabind.rules.loadUrl("https://staging.members.example/pages/rulePrivacy")
        mDatabind.rules.webViewClient = object : WebViewClient() {
            // Links inside the terms page are offered to the external browser instead
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A null request still returns true, so the WebView never leaves the terms page.
                request?.let {
                    showOpenBrowserDialog(it.url)
                }
                return true
            }
        }
    }

    override fun createObserver() {
        viewModel.guestsTokenResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ReproEvent.track("Finished guest registration")
                AppsFlyerLib.getInstance()
                    .logEvent(activity, "af_finish_guest_registration", hashMapOf())
                // The token is stored before the back stack changes, so it is already cached when
                // the home screen comes back.
                CacheUtil.setGuestToken(it.token)
                // inclusive = false keeps homeFragment and removes every destination above it,
                // including this one.
                nav().popBackStack(R.id.homeFragment, false)
                // The value acts as a change counter. A null value becomes 0, and 0 becomes 1, so
                // observers get a new value after each registration.
                eventViewModel.userStateChangeEvent.value =
                    eventViewModel.userStateChangeEvent.value?.let { value -> value + 1 } ?: 0
            }, {
                handleApiError(it)
            })
        })
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // The app bar and tab bar are hidden only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).apply {
                hideAppbar()
                hideTabBar()
            }
        }
    }

    inner class ProxyClick {
        fun toMain() = clickNoRepeat {
            // No navigation happens here; it happens in the guestsTokenResult observer once the
            // request succeeds.
            viewModel.requestGuestsToken()
        }

        fun back() = clickNoRepeat {
            nav().navigateUp()
        }
    }
}
