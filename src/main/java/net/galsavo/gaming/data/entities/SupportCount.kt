/*
 * Wraps a single nullable string field, n.
 */
package net.galsavo.gaming.data.entities

data class SupportCount(
    val n: String?,
)
