package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Both fields are nullable, so success can be true, false or null.
 */
data class SnoozeSubPastDueResponse(
    @b_2("success")
    val success: Boolean?,
    @b_2("message")
    val message: String?,
)
