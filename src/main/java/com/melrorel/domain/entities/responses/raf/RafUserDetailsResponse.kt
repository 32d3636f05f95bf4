package com.melrorel.domain.entities.responses.raf

import nj.b_2

/**
 * Every field defaults to null, so callers must handle absent values. programId is tagged
 * "programid", all lowercase, unlike its property name.
 */
data class RafUserDetailsResponse(
    @field:b_2("maximumInvites")
    val maximumInvites: Int? = null,
    @field:b_2("startDate")
    val startDate: Long? = null,
    @field:b_2("endDate")
    val endDate: Long? = null,
    @field:b_2("rafflePlayersQualified")
    val rafflePlayersQualified: Int? = null,
    @field:b_2("ftu")
    val ftu: Boolean? = null,
    @field:b_2("programid")
    val programId: Int? = null,
    @field:b_2("cashPerInvite")
    val cashPerInvite: Int? = null,
    @field:b_2("status")
    val status: String? = null,
    @field:b_2("referredFriends")
    val referredFriends: Int? = null,
    @field:b_2("referralUrl")
    val referralUrl: String? = null
)
