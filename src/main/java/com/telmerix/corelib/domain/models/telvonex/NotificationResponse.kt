package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the notification
 */

data class NotificationResponse (
  @SerializedName("log") val log: List<LogEntry>,
  @SerializedName("errCode") val errCode: Int,
  @SerializedName("errMsg") val errMsg: String,
  @SerializedName("cid") val cid: Int,
  @SerializedName("ts") val timeStamp: Long,
  @SerializedName("uuid") val uuid: String
)
