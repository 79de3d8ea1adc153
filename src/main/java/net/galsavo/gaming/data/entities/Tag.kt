/*
 * Section header row pairing a type key with its item count.
 */
package net.galsavo.gaming.data.entities

data class Tag(val type: String?, val count: Int)
