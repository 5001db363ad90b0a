// Stand-in for the StartApp SDK: the two calls the app makes, which here do nothing.
package com.startapp.sdk.adsbase

object StartAppAd {
    fun disableSplash() {}
}

object StartAppSDK {
    fun setTestAdsEnabled(enabled: Boolean) {}
}
