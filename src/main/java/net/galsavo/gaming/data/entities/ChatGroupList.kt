/*
 * Pairs two nullable Group lists with an is_add string defaulting to "0".
 */
package net.galsavo.gaming.data.entities

data class ChatGroupList(val megroy: List<Group>?, val rows:List<Group>?,val is_add:String?="0")
