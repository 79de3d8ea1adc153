package net.galsavo.gaming.data.entities

// Column titles above a list of match records in the pre-match analysis.
data class AnalysisRecordHeader(val name1: String? = null, val name2: String? = null, val name3: String? = null, val name4: String? = null)
