/*
 * Sets up app-wide services as the process starts. It stores the API link in a companion field,
 * then runs an ad-settings setup inside a lock. After that it activates YandexMetrica analytics
 * with activity auto-tracking, turns off the StartApp splash and test ads, and constructs an
 * AppOpenManager. The ad-settings block picks one of three branches from the flags d_3 and e.
 * While d_3 stays true, later passes only add their listener to a_4.
 */
package dev.orange.minemodsone

import android.os.RemoteException

import big.mods.backpack.R

import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import dev.orange.minemodsone.utils.ads.AppOpenManager

import j.c.b.c.b.l.d
import j.c.b.c.c.b
import j.c.b.c.e.a.bo2
import j.c.b.c.e.a.co2
import j.c.b.c.e.a.db
import j.c.b.c.e.a.eo2
import j.c.b.c.e.a.il2
import j.c.b.c.e.a.l0
import j.c.b.c.e.a.tk
import j.c.b.c.e.a.wa
import j.c.b.c.e.a.zn2

import java.util.Objects

import mods.app.core.BaseApplication

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Kept in the companion so other classes can read it without a Context; it holds an empty
        // string until this line runs.
        apiLink = getString(R.string.api_link)

        // Mobile Ads SDK initialization
        val initListener = AppInitListener
        val settingManager = zn2.e()
        // The flag checks and the flag write below happen under one lock, so two threads cannot
        // both reach the setup branch.
        synchronized(settingManager.b) {
            if (settingManager.d_3) {
                zn2.e().a_4.add(initListener)
            } else if (settingManager.e) {
                settingManager.a()
            } else {
                // Set before the setup calls, so a later pass through this block takes the first
                // branch even if a call below throws.
                settingManager.d_3 = true
                zn2.e().a_4.add(initListener)
                try {
                    if (wa.b == null) {
                        wa.b = wa()
                    }
                    wa.b.a(this@App, null)
                    settingManager.d(this@App)
                    settingManager.c.D0(settingManager.a(null))
                    settingManager.c.N4(db())
                    settingManager.c.K()
                    val callback = co2(settingManager, this@App)
                    settingManager.c.z6(null, b(callback))
                    Objects.requireNonNull(settingManager.g)
                    Objects.requireNonNull(settingManager.g)
                    l0.a(this@App)
                    // When both checks pass, a bo2 built with initListener is posted through tk.b,
                    // and settingManager.h is set beforehand.
                    if (!il2.j.f.a(l0.R2) && !settingManager.b().endsWith("0")) {
                        d.t1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.h = eo2(settingManager)
                        tk.b.post(bo2(settingManager, initListener))
                    }
                } catch (e: RemoteException) {
                    // The exception is logged and swallowed, and d_3 stays true, so setup is not
                    // retried on a later pass.
                    d.j1("MobileAdsSettingManager initialization failed", e)
                }
            }
        }

        // The analytics key comes from a string resource, and activation runs after the ad setup
        // has finished or failed.
        YandexMetrica.activate(applicationContext, YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica)).build())
        YandexMetrica.enableActivityAutoTracking(this@App)

        StartAppAd.disableSplash()

        StartAppSDK.setTestAdsEnabled(false)

        AppOpenManager(this@App)
    }

    companion object {
        /**
         * Empty until App.onCreate assigns it from R.string.api_link.
         */
        var apiLink: String = ""
    }

}
