/*
 * Wraps an untyped list of Any, null by default, so callers must check element types.
 */
package net.galsavo.gaming.data.entities

data class ComprehensiveAbility(
    val list: List<Any>? = null
)
