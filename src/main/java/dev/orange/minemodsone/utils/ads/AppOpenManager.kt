/*
 * Tracks how many activities are started, so the app-open ad is only considered when that count
 * rises from zero.
 */
package dev.orange.minemodsone.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

import mods.app.core.util.ads.AdManager

/** Shows the loaded app-open ad when the app comes to the foreground, and loads the next. */
class AppOpenManager(application: Application) : Application.ActivityLifecycleCallbacks {

    private var started = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the old value, and switching activities never hits zero because the
        // new one starts before the old one stops; with openAd null, nothing is shown or loaded.
        if (started++ == 0) {
            AdManager.openAd?.let {
                it.show(activity)
                AdManager.loadOpenAd(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
