/*
 * Holds a type, end time, ip and port, all as nullable strings, and is Serializable.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class ClientConfig(
    val type: String?,
    val endtime: String?,
    val ip: String?,
    val port: String?
) : Serializable
