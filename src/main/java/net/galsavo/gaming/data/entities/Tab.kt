/*
 * Tab with an id, a title and an optional tab_arr string list.
 */
package net.galsavo.gaming.data.entities

data class Tab(val id: String?, val title: String?, val tab_arr: List<String>? = null)
