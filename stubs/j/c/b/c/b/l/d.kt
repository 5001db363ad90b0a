// Stand-in for the ads SDK's logger: called members only.
package j.c.b.c.b.l

import android.util.Log

object d {
    fun t1(message: String) = Log.i("Ads", message)
    fun j1(message: String, e: Throwable) = Log.e("Ads", message, e)
    fun f1(message: String, e: Throwable) = Log.e("Ads", message, e)
}
