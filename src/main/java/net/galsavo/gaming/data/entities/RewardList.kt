/*
 * Holds rewards: an optional count together with optional reward rows.
 */
package net.galsavo.gaming.data.entities

data class RewardList(
    val count: RewardCount? = null,
    val rows: List<Reward>? = null
)
