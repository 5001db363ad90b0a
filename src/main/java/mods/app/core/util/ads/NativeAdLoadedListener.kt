/*
 * Keeps each loaded native ad in AdManager.nativeAd, replacing the earlier one.
 */
package mods.app.core.util.ads

import j.c.b.c.a.NativeAd
import j.c.b.c.a.OnNativeAdLoaded

object NativeAdLoadedListener : OnNativeAdLoaded {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdManager.nativeAd = ad
    }
}
