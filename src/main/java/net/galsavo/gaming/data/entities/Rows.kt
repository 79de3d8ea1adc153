/*
 * Generic holder of typed rows plus a user, counters, a notice count and groups.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class Rows<T>(
    val lord: User? = null,
    val rows: List<T>? = null,
    val expert: String? = "0",
    val num: String? = "0",
    val type: NoticeCount? = null,
    val group_list: List<Group>?
) {
    /**
     * Paging info; SerializedName maps JSON keys like "page_now" to camel-case properties, all
     * kept as strings.
     */
    data class Page(
        @SerializedName("totalresult") val totalResult: String?,
        @SerializedName("page_now") val currentPage: String?,
        val page: String?,
        @SerializedName("pagesize") val pageSize: String?,
        @SerializedName("totalpage") val totalPage: String?
    )
}
