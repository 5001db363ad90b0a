/*
 * Callback that logs an info line when the ads SDK's setup calls onInitialized.
 */
package dev.orange.minemodsone

import android.util.Log

import j.c.b.c.a.OnInitialized

object AppInitListener : OnInitialized {
    override fun onInitialized() {
        Log.i("AppInitListener", "Ads SDK setup ended")
    }
}
