/*
 * Wraps an untyped list, null by default, so callers must cast each element.
 */
package net.galsavo.gaming.data.entities

data class GroupData(
        val list: List<Any>? = null
)
