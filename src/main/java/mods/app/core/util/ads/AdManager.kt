/*
 * A process-wide holder in which each load builds its ad from the id read at call time, so the ids
 * must be set before loading.
 */
package mods.app.core.util.ads

import android.app.Activity

import j.c.b.c.a.FullScreenAd
import j.c.b.c.a.NativeAd

/** The ad unit ids and the loaded ads; a shown interstitial is replaced by a new load. */
object AdManager {
    var interId = ""
    var nativeId = ""
    var openId = ""
    var nativeAd: NativeAd? = null
    var openAd: FullScreenAd? = null
    private var interstitial: FullScreenAd? = null

    fun loadInterstitial(activity: Activity) {
        interstitial = FullScreenAd(interId)
    }

    fun loadOpenAd(activity: Activity) {
        openAd = FullScreenAd(openId)
    }

    /**
     * Does nothing until loadInterstitial has run once, because interstitial starts null.
     */
    fun showInterstitial(activity: Activity) {
        interstitial?.let {
            it.show(activity)
            loadInterstitial(activity)
        }
    }
}
