package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Only avatarId and registrationStatus carry annotations. Every field is required and non-null.
 */
data class Player(
    val userId: Long,
    val cleanExtUserId: String,
    val userAltName: String,
    val position:Long,
    val scores:Long,
    val isMe:Boolean,
    @b_2("avatar_id") val avatarId: String,
    @b_2("registration_status") val registrationStatus: Long,
    val crmBrandId: Long
)
