/*
 * Holds one news or match tag as nullable strings plus an optional Pcompetition list; Java
 * serialization of a non-null list also requires every Pcompetition to be serializable.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class NewsTag(val aid: String?,
                   val lid: String?,
                   val title: String?,
                   val shorttitle: String?,
                   val picname: String?,
                   val time_start: String?,
                   val bo5: String?,
                   val within_num: String?,
                   val pcompetition: List<Pcompetition>? = null
) : Serializable
