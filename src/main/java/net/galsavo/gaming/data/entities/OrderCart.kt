/*
 * Wraps an optional Cart that defaults to null, so OrderCart() builds an empty wrapper.
 */
package net.galsavo.gaming.data.entities

data class OrderCart( val cart: Cart? = null)
