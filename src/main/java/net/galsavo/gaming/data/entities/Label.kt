/*
 * Label content defaults to empty and isAuto to "0"; Serializable permits Java serialization.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class Label(val content: String? = ""
                 , val isAuto: String? = "0")
    : Serializable
