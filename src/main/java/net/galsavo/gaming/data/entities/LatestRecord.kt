/*
 * Bundles an optional RecordCount with an optional MatchRecord list, both null by default.
 */
package net.galsavo.gaming.data.entities

data class LatestRecord(
    val count: RecordCount? = null
        , val rows: List<MatchRecord>? = null
)
