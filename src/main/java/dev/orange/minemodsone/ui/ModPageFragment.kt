/*
 * Shows one mod's title and description, found by the "modId" argument in the RemoteViewModel
 * list.
 */
package dev.orange.minemodsone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import big.mods.backpack.R

import dev.orange.minemodsone.viewmodel.RemoteViewModel

class ModPageFragment : Fragment() {

    /**
     * Activity-scoped, so this fragment reuses the list another fragment of the same activity
     * already read.
     */
    private val viewModel: RemoteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mod_page, container, false)
        val modId = requireArguments().getInt("modId")
        // first throws NoSuchElementException when no mod has that id.
        val mod = viewModel.items().first { it.id == modId }
        view.findViewById<TextView>(R.id.modTitle).text = mod.title
        view.findViewById<TextView>(R.id.modDescription).text = mod.description
        return view
    }
}
