/*
 * Holds shared network request settings, currently a single timeout value.
 */
package jp.co.calsazo.thirtyoneclub.app.network

/**
 * 网络请求配置参数
 */
object ApiConstant {
    const val TIME_OUT = 10L  //超时时间
}
