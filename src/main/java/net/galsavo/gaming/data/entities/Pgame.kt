/*
 * A game with aid and title; picname defaults to empty.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class Pgame(val aid: String?,
                 val title: String?,
                 val picname: String? = "") : Serializable
