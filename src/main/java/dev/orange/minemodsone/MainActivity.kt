/*
 * Hosts the main layout and wires up ads on creation. It copies three ad unit ids from string
 * resources into AdManager. When AdManager.nativeAd is null it builds a native ad loader, attaches
 * NativeAdLoadedListener and a NativeAdListener, applies the native options, builds the loader and
 * issues a request. Each of these steps catches RemoteException on its own and logs it, so one
 * failed step does not stop the later ones. Pressing back shows an interstitial before the default
 * back handling runs.
 */
package dev.orange.minemodsone

import android.os.Bundle
import android.os.RemoteException

import big.mods.backpack.R

import j.c.b.c.a.e
import j.c.b.c.a.u
import j.c.b.c.b.l.d
import j.c.b.c.e.a.db
import j.c.b.c.e.a.dl2
import j.c.b.c.e.a.ek2
import j.c.b.c.e.a.he
import j.c.b.c.e.a.il2
import j.c.b.c.e.a.lk2
import j.c.b.c.e.a.r_2
import j.c.b.c.e.a.vn2
import j.c.b.c.e.a.wn2
import j.c.b.c.e.a.xk2
import j.c.b.c.e.a.y2
import j.c.b.c.e.a.yl2

import java.util.Objects

import mods.app.core.BaseActivity
import mods.app.core.util.ads.AdManager
import mods.app.core.util.ads.NativeAdListener
import mods.app.core.util.ads.NativeAdLoadedListener

class MainActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_main)

        val interAd = getString(R.string.inter_ad)
        val nativeAdModPage = getString(R.string.native_ad_modpage)
        val openAd = getString(R.string.open_ad)

        // The ids are assigned before loadInterstitial and loadOpenAd are called at the end of
        // this method.
        AdManager.interId = interAd
        AdManager.nativeId = nativeAdModPage
        AdManager.openId = openAd
        
        // Builds and loads the native ad once
        if (AdManager.nativeAd == null) {
            val nativeId = AdManager.nativeId
            Objects.requireNonNull(this, "context cannot be null")
            val client: xk2 = il2.j.b
            val adapterCreator = db()
            Objects.requireNonNull(client)
            // The builder comes from the shared client il2.j.b, this activity and the native id,
            // and is cast to yl2 for the calls below.
            val loaderBuilder = dl2(client, this, nativeId, adapterCreator).b(this, false) as yl2
            val loadedListener = NativeAdLoadedListener
            try {
                loaderBuilder.k5(he(loadedListener))
            } catch (ex: RemoteException) {
                d.j1("Failed to add google native ad listener", ex)
            }
            val adListener = NativeAdListener()
            try {
                loaderBuilder.x0(ek2(adListener))
            } catch (ex: RemoteException) {
                d.j1("Failed to set AdListener.", ex)
            }
            val nativeAdOptions = j.c.b.c.a.d0.d.a().a()
            var adLoader: e? = null
            try {
                val videoOptions: u? = nativeAdOptions.e
                // Options are copied field by field from nativeAdOptions into y2, and videoOptions
                // is wrapped in r_2 only when it is present.
                loaderBuilder.t3(y2(4, nativeAdOptions.a, -1, nativeAdOptions.c, nativeAdOptions.d, if (videoOptions != null) r_2(videoOptions) else null, nativeAdOptions.f, nativeAdOptions.b))
            } catch (ex: RemoteException) {
                d.j1("Failed to specify native ad options", ex)
            }
            try {
                // If h4() throws, adLoader stays null and the safe calls below skip the load
                // request.
                adLoader = e(this, loaderBuilder.h4())
            } catch (ex: RemoteException) {
                d.f1("Failed to build AdLoader.", ex)
            }
            val requestBuilder = vn2()
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID")
            val adRequest = wn2(requestBuilder)
            try {
                // The request is turned into a load call from the loader's field a and adRequest;
                // a null adLoader or adLoader.b makes this a no-op.
                adLoader?.b?.b1(lk2.a(adLoader.a, adRequest))
            } catch (ex: RemoteException) {
                d.f1("Failed to load ad.", ex)
            }
        }


        AdManager.loadInterstitial(this@MainActivity)
		AdManager.loadOpenAd(this@MainActivity)
    }

    override fun onBackPressed() {
        // The interstitial is requested first, then super.onBackPressed performs the normal back
        // action in the same call.
        AdManager.showInterstitial(this)
        super.onBackPressed()
    }
    
}
