/*
 * Describes one post image: its source, plus width and height kept as strings.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class CircleImage(
    val cid:String?,
    val src:String?,
    val width:String?,
    val height:String?,
):Serializable
