/*
 * Wraps a list of Recommend entries, and the list itself may be null.
 */
package net.galsavo.gaming.data.entities

data class ExpertBanner(val recommends: List<Recommend>?)
