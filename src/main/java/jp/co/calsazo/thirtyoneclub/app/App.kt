/*
 * Sets up process-wide services when the application starts: Firebase, MMKV storage, three
 * application-level view models stored in companion fields, AppsFlyer attribution, the
 * notification channel and Repro. Repro's open-URL callback saves each incoming link in a shared
 * field. If no activity is alive, it restarts the app through the splash screen. If MainActivity
 * is the task root, it posts an InAppMessageNeedTransitionEvent instead. The lateinit companion
 * fields are assigned only in onCreate, so reading them before that throws.
 */
package jp.co.calsazo.thirtyoneclub.app

import android.net.Uri
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import io.repro.android.Repro
import jp.co.calsazo.thirtyoneclub.EnvConstant
import jp.co.calsazo.thirtyoneclub.app.event.AppViewModel
import jp.co.calsazo.thirtyoneclub.app.event.EventViewModel
import jp.co.calsazo.thirtyoneclub.app.event.RedirectViewModel
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.extension.hasAnyActivity
import jp.co.calsazo.thirtyoneclub.extension.isBaseActivityOfTask
import jp.co.calsazo.thirtyoneclub.service.createOrUpdateNotificationChannel
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.activity.SplashActivity
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.appContext
import timber.log.Timber

class App : BaseApp() {
    companion object {
        private const val LOG_TAG = "AppsFlyer"
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        lateinit var instance: App
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var appViewModelInstance: AppViewModel
        lateinit var redirectViewModelInstance: RedirectViewModel
        /**
         * Holds the last link delivered to Repro's open-URL callback. It is null until a link
         * arrives, and nothing in this class clears it.
         */
        var reproUniversalLink: Uri? = null
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // MMKV is initialized early, so later code can read storage, and its files go in an mmkv
        // folder under the app's files directory.
        MMKV.initialize(appContext, "${filesDir.absolutePath}/mmkv")
        instance = this
        // The top-level lazy appViewModel, eventViewModel and redirectViewModel read these fields
        // on first access, so they must be set first.
        eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
        redirectViewModelInstance = appViewModelProvider.get(RedirectViewModel::class.java)
        this.initAppsFlyer()
        this.createOrUpdateNotificationChannel()

        // Repro setup is wrapped so that an exception from it is logged and does not abort
        // application start-up.
        try {
            this.setupRepro()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    private fun setupRepro() {
        val app = this
        Repro.setOpenUrlCallback {
            Timber.tag("Repro").d("Universal link = $it")
            reproUniversalLink = it

            // With no live activity, the app is relaunched through SplashActivity's refresh intent
            // and no event is sent. The link remains in reproUniversalLink.
            if (!app.hasAnyActivity()) {
                app.startActivity(
                    SplashActivity.createRefreshIntent(app)
                )
                return@setOpenUrlCallback
            }

            // The event is posted only when MainActivity is the task's base activity. In any other
            // state, the link is just stored.
            if (app.isBaseActivityOfTask(MainActivity::class.java)) {
                EventBus.send(InAppMessageNeedTransitionEvent())
            }
        }
        // The callback, the four filters and the in-app message setting are all registered before
        // Repro.setup is called.
        Repro.addOpenUrlFilterRegEx(EnvConstant.DYNAMIC_LINK_REGEX)
        Repro.addOpenUrlFilterRegEx(EnvConstant.MOBILE_ORDER_REGEX)
        Repro.addOpenUrlFilterRegEx(EnvConstant.MOBILE_ORDER_REGEX_MORK)
        Repro.addOpenUrlFilterRegEx(EnvConstant.SURVEY_REGEX)
        Repro.disableInAppMessagesOnForegroundTransition()
        Repro.setup(this, EnvConstant.REPRO_SDK_TOKEN)
        Repro.enablePushNotification()
        Repro.setLogLevel(Log.DEBUG)
    }

    private fun initAppsFlyer() {
        // Every callback only logs the attribute keys and values or the error text, and no
        // attribution data is kept.
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                for (attrName in conversionData.keys) {
                    Log.d(LOG_TAG, "attribute: $attrName = ${conversionData[attrName]}")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Log.d(LOG_TAG, "error getting conversion data: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                for (attrName in attributionData.keys) {
                    Log.d(LOG_TAG, "attribute: $attrName = ${attributionData[attrName]}")
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                Log.d(LOG_TAG, "error onAttributionFailure : $errorMessage")
            }
        }
        val appsFlyerInstance = AppsFlyerLib.getInstance()
        appsFlyerInstance.setDebugLog(false)
        // A minimum of zero lets every app open count as a new session.
        appsFlyerInstance.setMinTimeBetweenSessions(0)
        appsFlyerInstance.init(
            AF_DEV_KEY,
            conversionListener,
            this
        )
    }
}
