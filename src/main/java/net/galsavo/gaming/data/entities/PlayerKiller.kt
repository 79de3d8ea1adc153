/*
 * Serializable holder of five nullable strings; is_sup defaults to "0".
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class PlayerKiller(val sort:String?,val id:String?,val title:String?,val click:String?,val is_sup:String? ="0"): Serializable
