/*
 * Data rows of the pre-match analysis: a titled header, a progress block with competitors, and a
 * record block with counts and match records.
 */
package net.galsavo.gaming.data.entities

data class AnalysisHeader(val title: String?, val type: Int?)

data class AnalysisProgress(val type: Int, val title: String?, val pcompetition: List<Pcompetition>?)

data class AnalysisData(val type: Int, val head: String?, val count: RecordCount?, val matchRecord: List<MatchRecord>?)
