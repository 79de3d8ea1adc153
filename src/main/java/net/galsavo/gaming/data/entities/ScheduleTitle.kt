/*
 * Schedule title whose scheduleId is read from the JSON key "schedule_id".
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class ScheduleTitle(
    val key: String? = "0",
    @SerializedName("schedule_id") val scheduleId: String?,
    val title: String?
)
