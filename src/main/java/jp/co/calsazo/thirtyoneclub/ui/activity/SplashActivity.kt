/*
 * Shows the launch screen and then sends the user on to MainActivity. initView starts fetching the
 * FCM token, sets transparent system bars and starts AppsFlyer when CacheUtil allows it. It then
 * runs a fade-in on the welcome view, whose end listener starts a fade-out, and the fade-out's end
 * calls toApp. toApp picks the MainActivity intent from push-notification extras, a deep-link host
 * or a plain launch, then finishes the splash.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.gyf.immersionbar.ImmersionBar
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseActivity
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.ActivitySplashBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import timber.log.Timber

/**
 * スプラッシュ画面
 */
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    /**
     * Length in milliseconds of each fade, in and out.
     */
    private val duration: Long = 1000
    private var deferred_deep_link_processed_flag = false
    companion object {
        /**
         * NEW_TASK with CLEAR_TASK removes every activity in the task, so the splash flow restarts
         * as the only screen.
         */
        fun createRefreshIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //获取FirebaseToken
        initFirebase()

        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()
            .statusBarDarkFont(true)   //状态栏字体是深色
            .navigationBarDarkIcon(true) //导航栏图标是深色
            .fitsSystemWindows(false)
            .init()
        // AppsFlyer starts only when the cached permission flag is true.
        if (CacheUtil.appsFlyerPermission) {
            AppsFlyerLib.getInstance().start(this)
        }

        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            // The fade-out is started from the fade-in's end callback, so the two run one after
            // the other.
            override fun onAnimationEnd(animation: Animation?) {
                val temp_animation = AlphaAnimation(1F, 0F)
                temp_animation.duration = duration
                temp_animation.startTime = AnimationUtils.currentAnimationTimeMillis() + duration
                temp_animation.setAnimationListener(object : Animation.AnimationListener {
                    // The welcome view is hidden before navigating, once the fade-out has ended.
                    override fun onAnimationEnd(animation: Animation?) {
                        mDatabind.welcomeBaseview.gone()
                        toApp()
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}

                })
                mDatabind.welcomeBaseview.startAnimation(temp_animation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        mDatabind.welcomeBaseview.startAnimation(animation)

    }

    /**
     * Asynchronous: the token is written to CacheUtil.firebaseToken whenever the task finishes,
     * and nothing waits for it before toApp. On failure only a warning is logged and the cached
     * token is left as it was.
     */
    private fun initFirebase(){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }

                val token = task.result
                Timber.d("Fcm token received")
                CacheUtil.firebaseToken = token
            }
    }

    /**
     * 进入App
     */

    fun toApp() {
        // ディープリンク・プッシュ通知のリンクを識別して処理を振り分ける
        val intent = when {
            // ①プッシュ通知
            intent.hasExtra("link") || intent.hasExtra("message_id") -> {
                val url = intent.getStringExtra("link")
                val message_id = intent.getStringExtra("message_id")
                Timber.d("Push GCM_link = $url")
                MainActivity.createIntent(this, url.orEmpty(), message_id)
            }
            // ②ディープリンク
            super.getString(R.string.dynamic_link_host) == intent.data?.host -> {
                Timber.d("Push dynamic_link = ${intent.data}")
                MainActivity.createDynamicLinkIntent(this, intent.data)
            }
            // ③その他(ランチャー)
            else -> {
                MainActivity.createIntent(this)
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()

    }



}
