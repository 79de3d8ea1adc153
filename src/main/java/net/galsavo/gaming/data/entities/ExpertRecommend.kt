/*
 * Recommendation payload: a list of Recommend entries, named map, and Expert rows.
 */
package net.galsavo.gaming.data.entities

data class ExpertRecommend(val map: List<Recommend>?, val rows: List<Expert>?)
