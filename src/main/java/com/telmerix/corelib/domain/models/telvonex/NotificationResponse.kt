package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Model class representing the notification
 */

data class NotificationResponse (
  @b_2("log") val log: List<LogEntry>,
  @b_2("errCode") val errCode: Int,
  @b_2("errMsg") val errMsg: String,
  @b_2("cid") val cid: Int,
  @b_2("ts") val timeStamp: Long,
  @b_2("uuid") val uuid: String
)
