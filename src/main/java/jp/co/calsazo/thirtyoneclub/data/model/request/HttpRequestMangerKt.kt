/*
 * Exposes one lazily created HttpRequestManger shared by every caller.
 */
package jp.co.calsazo.thirtyoneclub.data.model.request

import kotlin.LazyThreadSafetyMode

//单例模式 SYNCHRONIZED 才能保证 再多线程情况下只创建一个实例
val httpRequestCoroutine: HttpRequestManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
