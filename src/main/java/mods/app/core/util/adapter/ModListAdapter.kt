/*
 * Shows each Mod title in a TextView row and reports the tapped mod's id to the given listener.
 */
package mods.app.core.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import big.mods.backpack.R

import mods.app.core.model.Mod
import mods.app.core.util.listener.OnModClickListener

class ModListAdapter(private val listener: OnModClickListener) : RecyclerView.Adapter<ModListAdapter.Holder>() {

    /**
     * Assigning a new list does not redraw rows; the caller must notify the adapter after setting
     * it.
     */
    var items: List<Mod> = emptyList()

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_mod, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mod = items[position]
        holder.title.text = mod.title
        // Each bind sets a fresh listener, so a recycled row reports the mod it now shows.
        holder.title.setOnClickListener { listener.onModClick(mod.id) }
    }
}
