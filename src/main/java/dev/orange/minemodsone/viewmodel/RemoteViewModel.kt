/*
 * Reads a JSON array of id, title and description objects from App.apiLink on first use and keeps
 * it as a list of Mod.
 */
package dev.orange.minemodsone.viewmodel

import androidx.lifecycle.ViewModel

import dev.orange.minemodsone.App

import java.net.URL

import kotlin.concurrent.thread

import mods.app.core.model.Mod

import org.json.JSONArray

class RemoteViewModel : ViewModel() {

    var rateAsked = false

    // Fetched once, off the main thread, and waited for.
    private val mods: List<Mod> by lazy {
        var json = ""
        // join blocks the caller until the read ends, so json is set before parsing.
        thread { json = URL(App.apiLink).readText() }.join()
        val array = JSONArray(json)
        List(array.length()) {
            array.getJSONObject(it).run { Mod(getInt("id"), getString("title"), getString("description")) }
        }
    }

    fun items() = mods
}
