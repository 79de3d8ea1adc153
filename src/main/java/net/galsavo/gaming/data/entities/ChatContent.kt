/*
 * Holds one chat payload: a type string, an optional ChatMsg list defaulting to null, and other
 * nullable string fields.
 */
package net.galsavo.gaming.data.entities

data class ChatContent(val type: String?,
                       val content: List<ChatMsg>?=null,
                       val only:String?,
                       val id:String?="",
                       val gid:String?,
                       val link_num:String?,
                       val news:String?,
                       val dynamic:String?)
