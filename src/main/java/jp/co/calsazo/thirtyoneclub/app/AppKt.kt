package jp.co.calsazo.thirtyoneclub.app

import jp.co.calsazo.thirtyoneclub.app.event.AppViewModel
import jp.co.calsazo.thirtyoneclub.app.event.EventViewModel
import jp.co.calsazo.thirtyoneclub.app.event.RedirectViewModel

/**
 * 插值全局获取[AppViewModel]，避免到处初始化
 */
val appViewModel: AppViewModel by lazy { App.appViewModelInstance }

/**
 * 插值全局获取 [EventViewModel]，避免到处初始化
 */
val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

/**
 * 插值全局获取 [RedirectViewModel]，避免到处初始化
 */
val redirectViewModel: RedirectViewModel by lazy { App.redirectViewModelInstance }
