/*
 * Logs each star count passed to onRate as "Rated n/5".
 */
package mods.app.core.rate

import android.util.Log

import m.a.OnRateListener

object RateListener : OnRateListener {
    override fun onRate(stars: Int) {
        Log.i("RateListener", "Rated $stars/5")
    }
}
