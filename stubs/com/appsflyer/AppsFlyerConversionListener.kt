// Stand-in for the AppsFlyer SDK's conversion listener (the served SDK needs AppsFlyer's licence-verification library and
// its servers, which can't be had here): the callbacks the app implements.
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: Map<String, Any>)
    fun onConversionDataFail(errorMessage: String)
    fun onAppOpenAttribution(attributionData: Map<String, String>)
    fun onAttributionFailure(errorMessage: String)
}
