package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Defaults to an empty mutable list, so entries can be appended after construction.
 */
data class BulkCancelWithdrawResponse(
    @JsonFieldName("successful")
    var successful: ArrayList<String> = java.util.ArrayList()
)
