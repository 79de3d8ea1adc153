/*
 * Row of six nullable strings: title, optionid_tile, odds, bets, actual and state.
 */
package net.galsavo.gaming.data.entities

data class Good(
    val title: String?,
    val optionid_tile: String?,
    val odds: String?,
    val bets: String?,
    val actual: String?,
    val state: String?
)
