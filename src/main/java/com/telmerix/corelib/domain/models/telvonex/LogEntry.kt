package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Model class representing a single entry of the notification response
 */

data class LogEntry(
  @b_2("body") val body: String?,
  @b_2("createDate") val createDate: String,
  @b_2("engagement_uid") val engagementUid: String,
  @b_2("is_read") val isRead: Boolean,
  @b_2("is_starred") val isStarred: Boolean,
)
