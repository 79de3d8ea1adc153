/*
 * Holds one user's profile and account record as a single value. Nearly every field, counts
 * included, is kept as text, and fields that callers may omit default to "0", "0.00", "1" or
 * empty.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

/**
 * Because status and isSelected are constructor properties, they take part in equals and hashCode,
 * so flipping either one changes equality. Java serialization of an instance succeeds only if any
 * Label and UserType values it holds are serializable too.
 */
data class User(
    val id: String,
    val rid: String,
    val pid:String,
    val gid: String = "",
    val groups: String,
    val vip: String,
    val pwinning: String = "",
    val username: String,
    val datelogin: String,
    val dateregister: String,
    val registerreferer: String,
    val os: String,
    val uid: String,
    val uname: String,
    val avatar: String,
    val number: String = "0",
    val number2: String  = "0",
    val number3: String  = "0",
    val qq: String = "",
    val weixin: String = "",
    val sex: String = "",
    val monolog: String = "",
    val phone: String,
    val updata: String,
    val rank: String,
    val notice: String = "0",
    val invitationcode: String = "",
    val cookie: String? = null,
    val label:MutableList<Label>? = null,
    val cocogc_number: String = "0.00",
    val cocogc_use: String = "0",
    val publish_num: String = "0",
    val follow_num: String = "0",
    val fans_num: String = "0",
    val fans: String = "0",
    val like_num: String = "0",
    val reply_num: String = "0",
    var status: String,
    val tag: String,
    val autograph: String = "",
    val day: String = "0",
    val member_sort: UserType? = null,
    val type2: String = "1",
    val state: String = "1",
    val forbidden: String = "",
    val addtime: String = "",
    var isSelected:Boolean = false,
    val private_noread: String = "0"
) : Serializable
