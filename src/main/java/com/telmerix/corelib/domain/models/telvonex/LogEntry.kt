package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Model class representing a single entry of the notification response
 */

data class LogEntry(
  @SerializedName("body") val body: String?,
  @SerializedName("createDate") val createDate: String,
  @SerializedName("engagement_uid") val engagementUid: String,
  @SerializedName("is_read") val isRead: Boolean,
  @SerializedName("is_starred") val isStarred: Boolean,
)
