/*
 * Carries nullable version and url strings, with ui defaulting to "0".
 */
package net.galsavo.gaming.data.entities

data class UpdateBean(
    val version: String?,
    val url: String?,
    val ui: String? = "0"
)
