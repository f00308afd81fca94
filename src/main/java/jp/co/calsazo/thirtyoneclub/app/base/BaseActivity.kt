/*
 * Gives screens built on it a shared system-bar look: at view setup it makes the status and
 * navigation bars transparent with dark icons. Content is still laid out inside the system
 * windows, not full screen.
 */
package jp.co.calsazo.thirtyoneclub.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * activity 基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .init()
    }


    /**
     * Left empty, like createObserver and dismissLoading, so loading requests show nothing unless
     * a subclass overrides them.
     */
    override fun showLoading(message: String) {

    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }


}
