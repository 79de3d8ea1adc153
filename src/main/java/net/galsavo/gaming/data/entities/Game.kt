/*
 * Serializable game entry with ids, title and two picture names; isAttention is null unless given.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class Game(
    val aid: String?,
    val id: String?,
    val title: String?,
    val picname: String?,
    val litpic: String?,
    val isAttention: Boolean? = null
) : Serializable
