/*
 * Pairs a nullable type string with a nullable content string.
 */
package net.galsavo.gaming.data.entities

data class Income(
        val type: String?
        , val content: String?
)
