/*
 * Holds win, loss and win-rate values as nullable Strings, with type, short title and the score
 * flag left mutable.
 */
package net.galsavo.gaming.data.entities

data class RecordCount(
    var type: Int? = 0,
    val title: String?,
    var shorttitle: String?,
    var isScore: Boolean = false,
    val win: String?,
    val lost: String?,
    val winrate: String?,
    val handicap: String? = "",
    val n1: List<String>? = null,
    val n3: List<String>? = null
)
