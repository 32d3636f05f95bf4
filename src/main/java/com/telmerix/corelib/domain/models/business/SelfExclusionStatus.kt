package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * The lowercase annotated names "success" and "fail" are the wire values, so keep them when
 * renaming constants.
 */
enum class SelfExclusionStatus {
    @JsonFieldName("success") SUCCESS,
    @JsonFieldName("fail") FAIL
}
