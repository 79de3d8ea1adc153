/*
 * Two counters kept as Strings, each defaulting to "0" when omitted.
 */
package net.galsavo.gaming.data.entities

data class RewardCount(val integral: String? = "0", val number: String? = "0")
