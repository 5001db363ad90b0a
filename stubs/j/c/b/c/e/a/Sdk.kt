// Stand-in for the ads SDK's setup and native-ad loader classes that App.kt and MainActivity.kt call.
// Setup ends at once; the loader fails for an empty ad unit id.
package j.c.b.c.e.a

import android.content.Context
import android.os.Handler
import android.os.Looper

import j.c.b.c.a.AdListener
import j.c.b.c.a.NativeAd
import j.c.b.c.a.OnInitialized
import j.c.b.c.a.OnNativeAdLoaded
import j.c.b.c.a.u
import j.c.b.c.c.b

class zn2 {
    val b = Any()
    var d_3 = false
    var e = false
    val a_4 = ArrayList<OnInitialized>()
    val c = wm2()
    val g = Any()
    var h: eo2? = null

    fun a() {}
    fun a(configuration: Any?) = configuration
    fun b() = "20.1.0"
    fun d(context: Context) {}

    companion object {
        private val instance = zn2()
        fun e() = instance
    }
}

class co2(private val manager: zn2, context: Context) : Runnable {
    override fun run() = synchronized(manager.b) {
        manager.e = true
        manager.d_3 = false
        manager.a_4.forEach { it.onInitialized() }
        manager.a_4.clear()
    }
}

class bo2(private val manager: zn2, private val listener: OnInitialized) : Runnable {
    override fun run() = listener.onInitialized()
}

class eo2(val manager: zn2)

class wm2 {
    fun D0(configuration: Any?) {}
    fun N4(creator: db) {}
    fun K() {}
    fun z6(appId: String?, callback: b) = (callback.a as Runnable).run()
}

class wa {
    fun a(context: Context, appId: String?) {}

    companion object {
        var b = wa()
    }
}

class db

class y<T>(val a: T)

object l0 {
    val R2 = y(true)
    fun a(context: Context) {}
    fun <T> a(flag: y<T>) = flag.a
}

class xk2

class il2 {
    val b = xk2()
    val f = l0

    companion object {
        val j = il2()
    }
}

object tk {
    val b = Handler(Looper.getMainLooper())
}

class dl2(client: xk2, context: Context, private val adUnitId: String, creator: db) {
    fun b(context: Context, b: Boolean) = yl2(adUnitId)
}

class yl2(private val adUnitId: String) {
    private var loaded: he? = null
    private var listener: ek2? = null

    fun k5(listener: he) {
        loaded = listener
    }

    fun x0(listener: ek2) {
        this.listener = listener
    }

    fun t3(options: y2) {}
    fun h4() = this

    fun b1(request: wn2) {
        if (adUnitId.isEmpty()) listener?.a?.onAdFailedToLoad(1) else loaded?.a?.onNativeAdLoaded(NativeAd(adUnitId))
    }
}

class he(val a: OnNativeAdLoaded)

class ek2(val a: AdListener)

class r_2(val a: u)

class y2(vararg options: Any?)

class vn2 {
    val d = HashSet<String>()
}

class wn2(builder: vn2)

object lk2 {
    fun a(context: Context, request: wn2) = request
}
