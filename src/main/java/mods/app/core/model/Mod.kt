/*
 * Data class for one mod: integer id, title and description, compared by value.
 */
package mods.app.core.model

data class Mod(val id: Int, val title: String, val description: String)
