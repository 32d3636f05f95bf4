/*
 * Describes one player entry with position, scores and an isMe flag. Only avatarId and
 * registrationStatus declare explicit snake_case JSON keys.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class Player(
    val userId: Long,
    val cleanExtUserId: String,
    val userAltName: String,
    val position:Long,
    val scores:Long,
    val isMe:Boolean,
    @SerializedName("avatar_id") val avatarId: String,
    @SerializedName("registration_status") val registrationStatus: Long,
    val crmBrandId: Long
)
