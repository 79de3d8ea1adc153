/*
 * Describes one chat message as nullable strings plus optional nested User, Game and Match
 * objects, which Gson fills by matching JSON keys to field names.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "is" binds to isInGroup because is is a reserved Kotlin keyword and cannot name a
 * property.
 */
data class ChatMsg (val id:String?,val gid:String?,val type1:String?="0",
                    val type2:String?,val width:String?="",val height:String?="",
                    val uid:String?,val uid1:String?="",val mid:String?,
                    val state:String?,val addtime:String?,val body:String?="",
                    val user:User?=null,val name:String?="",val news:String?="",
                    @SerializedName("is") val isInGroup:String?,val aid:String?,val update:String?,
                    val lid:String?,val pubdate:String?,val title:String?,
                    val shorttitle:String?,val picname:String?,val description:String?,
                    val isbets:String?,val game: Game?,val mtitle:String?,val match: Match?)
