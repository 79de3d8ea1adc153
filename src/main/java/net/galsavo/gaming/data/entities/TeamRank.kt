/*
 * Wraps a reassignable, nullable list of Pcompetition entries, null by default.
 */
package net.galsavo.gaming.data.entities

data class TeamRank(var team: List<Pcompetition>? = null) {

}
