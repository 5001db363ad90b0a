/*
 * Callback a list row calls with the id of the tapped mod.
 */
package mods.app.core.util.listener

interface OnModClickListener {
    fun onModClick(modId: Int)
}
