/*
 * Stands for an entry with nothing to show, with an optional description.
 */
package net.galsavo.gaming.data.entities

data class EmptyItem(val desc: String?)
