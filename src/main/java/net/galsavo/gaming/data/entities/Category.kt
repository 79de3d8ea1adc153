/*
 * Pairs a nullable Int type, defaulting to 0, with a String content field.
 */
package net.galsavo.gaming.data.entities

data class Category(
        val type: Int? = 0,
        val content: String = ""
)
