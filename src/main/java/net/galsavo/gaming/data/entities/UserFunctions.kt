// Top-level functions of User, reached from Java as UserKt.
@file:JvmName("UserKt")

package net.galsavo.gaming.data.entities

/**
 * A User that carries only an id and a name, for a contact picked from the local Person table.
 */
fun toUser(uid: String?, uname: String?): User = User(
    id = "", rid = "", pid = "", groups = "", vip = "", username = "", datelogin = "",
    dateregister = "", registerreferer = "", os = "", uid = uid ?: "", uname = uname ?: "",
    avatar = "", phone = "", updata = "", rank = "", status = "", tag = ""
)
