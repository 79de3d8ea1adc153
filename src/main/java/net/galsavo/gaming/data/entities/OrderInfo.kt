/*
 * Holds a payment order response as nullable strings, so fields missing from the response stay
 * null.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key package to packageName, since package is a Kotlin keyword.
 */
data class OrderInfo(
    val appid: String?,
    val code_url: String?,
    val mch_id: String?,
    val noncestr: String?,
    val partnerid: String?,
    @SerializedName("package")
    val packageName: String?,
    val timestamp: String?,
    val prepayid: String?,
    val result_code: String?,
    val return_code: String?,
    val return_msg: String?,
    val sign: String?,
    val trade_type: String?
)
