/*
 * Logs a warning with the error code when a native ad fails to load.
 */
package mods.app.core.util.ads

import android.util.Log

import j.c.b.c.a.AdListener

class NativeAdListener : AdListener() {
    override fun onAdFailedToLoad(code: Int) {
        Log.w("NativeAdListener", "Native ad failed to load: $code")
    }
}
