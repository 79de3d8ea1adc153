/*
 * Response envelope; OK() is true only for code "1", and notLogin() only for "401".
 */
package net.galsavo.gaming.data.entities

data class Result<T>(
    val code: String?,
    val description: String?,
    val bets: Bets? = null,
    val data: T? = null,
    val share: String? = "", val balance: String? = "0", val task: String? = null
) {
    fun OK() = code == "1"
    fun notLogin() = code == "401"
}
