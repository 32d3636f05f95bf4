/*
 * Holds a user's invite and referral details that Gson reads from JSON, each field bound to its
 * SerializedName key and null when that key is missing.
 */
package com.melrorel.domain.entities.responses.raf

import com.google.gson.annotations.SerializedName

data class RafUserDetailsResponse(
    @field:SerializedName("maximumInvites")
    val maximumInvites: Int? = null,
    @field:SerializedName("startDate")
    val startDate: Long? = null,
    @field:SerializedName("endDate")
    val endDate: Long? = null,
    @field:SerializedName("rafflePlayersQualified")
    val rafflePlayersQualified: Int? = null,
    @field:SerializedName("ftu")
    val ftu: Boolean? = null,
    @field:SerializedName("programid")
    val programId: Int? = null,
    @field:SerializedName("cashPerInvite")
    val cashPerInvite: Int? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("referredFriends")
    val referredFriends: Int? = null,
    @field:SerializedName("referralUrl")
    val referralUrl: String? = null
)
