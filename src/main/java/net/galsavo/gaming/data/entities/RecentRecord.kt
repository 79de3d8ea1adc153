/*
 * Wraps an untyped list of Any, null unless supplied.
 */
package net.galsavo.gaming.data.entities

data class RecentRecord(val list:List<Any>? =null)
