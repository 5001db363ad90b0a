// Stand-in for the ads SDK's native ad options and their builder: called members only.
package j.c.b.c.a.d0

import j.c.b.c.a.u

class d {
    val a = false
    val b = 1
    val c = 0
    val d = false
    val e: u? = null
    val f = false

    class Builder {
        fun a() = d()
    }

    companion object {
        fun a() = Builder()
    }
}
