/*
 * Generic rows holder that also carries an ip, port and end time.
 */
package net.galsavo.gaming.data.entities

data class Rows2<T>(
    val ip: String?,
    val port: String?,
    val endtime: String?,
    val rows: List<T>? = null,
    val expert: String? = "0",
    val num: String? = "0",
    val type: String? = null
)
