/*
 * Reads the JSON key arr into tabHeader and the key list into tabList, both optional.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class MatchTab(
    @SerializedName("arr")
    val tabHeader: TabHeader? = null,
    @SerializedName("list")
    val tabList: List<Tab>? = null,
)
