package com.telmerix.corelib.domain.models.sports.history

import json.JsonFieldName

/**
 * Bound to the JSON key transactions; the list itself cannot be null.
 */
data class SportPlayerGamesDto(
    @JsonFieldName("transactions")
    val sportGameHistory: List<SportGameHistoryDto>
)
