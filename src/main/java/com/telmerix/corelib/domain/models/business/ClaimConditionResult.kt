package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * matched defaults to null, so callers cannot read an absent value as false.
 */
data class ClaimConditionResult(
    @b_2("type")
    val type: ClaimConditionType? = null,
    @b_2("matched")
    val matched: Boolean? = null,
    @b_2("value")
    val value: Int? = null,
    @b_2("remaining")
    val remaining: Int? = null
)
