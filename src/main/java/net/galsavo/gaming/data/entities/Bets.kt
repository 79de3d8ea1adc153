package net.galsavo.gaming.data.entities

/**
 * 单注范围
 */
data class Bets(
        val max: String = "100",
        val min: String = "100"
)
