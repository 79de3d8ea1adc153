/*
 * Wraps an optional list of Tab entries, null unless supplied.
 */
package net.galsavo.gaming.data.entities

data class MatchTabItem(
        val tabList: List<Tab>? = null
)
