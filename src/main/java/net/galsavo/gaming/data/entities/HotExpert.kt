/*
 * Wraps a nullable list of Expert entries in a single holder object.
 */
package net.galsavo.gaming.data.entities

data class HotExpert(
        val experts: List<Expert>?
)
