/*
 * Pairs an optional task string with a payload of any type T.
 */
package net.galsavo.gaming.data.entities

/**
 * task defaults to an empty string, while data has no default and must always be passed.
 */
data class SubscribeAction<T>(
    val task: String? = "",
    val data: T
)
