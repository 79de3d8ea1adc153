/*
 * Holds three nullable strings and implements Serializable for Java serialization.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class UserType(
    val tid: String?,
    val uname: String?,
    val avatar: String?
): Serializable
