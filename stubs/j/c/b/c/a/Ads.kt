// Stand-in for the ads SDK's public classes: a full-screen ad's show only logs its ad unit.
package j.c.b.c.a

import android.app.Activity
import android.content.Context
import android.util.Log

import j.c.b.c.e.a.yl2

class e(val a: Context, val b: yl2)

class u

open class AdListener {
    open fun onAdFailedToLoad(code: Int) {}
}

fun interface OnInitialized {
    fun onInitialized()
}

class NativeAd(val adUnitId: String)

fun interface OnNativeAdLoaded {
    fun onNativeAdLoaded(ad: NativeAd)
}

class FullScreenAd(val adUnitId: String) {
    fun show(activity: Activity) {
        Log.i("Ads", "Shown ad unit $adUnitId")
    }
}
