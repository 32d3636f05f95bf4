package com.melrorel.domain.entities.requests.login

import nj.b_2

/**
 * Each field carries an explicit capitalized key string, separate from its property name.
 */
data class ReopenAccountRequest(
    @field:b_2("ClosedAccountUserId") val closedAccountUserId: String,
    @field:b_2("Username") val username: String,
    @field:b_2("Password") val password: String
)
