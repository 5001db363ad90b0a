// Stand-in for the ads SDK's null check: called members only.
package i.u.a

fun <T> g(value: T?, message: String): T = requireNotNull(value) { message }
