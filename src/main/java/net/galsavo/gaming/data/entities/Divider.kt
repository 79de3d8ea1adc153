/*
 * Marks a separator entry in a list, told apart by an integer type.
 */
package net.galsavo.gaming.data.entities

data class Divider(val type: Int)
