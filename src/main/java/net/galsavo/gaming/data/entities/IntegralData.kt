/*
 * Wraps an optional list of Match entries, which is null when omitted.
 */
package net.galsavo.gaming.data.entities

data class IntegralData(
        val list: List<Match>? = null
)
