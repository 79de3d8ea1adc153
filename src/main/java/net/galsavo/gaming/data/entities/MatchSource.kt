/*
 * Names a source by name, url and title, and can be written with Java serialization.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class MatchSource(
    val name: String?,
    val url: String?,
    val title: String?,
) : Serializable
