package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents a game status filter.
 *
 * @property value The status value, where possible values are:
 *                 * `all`
 *                 * `win`
 *                 * `loss`
 *                 * `pending`
 */
enum class GameStatusDto (val value: String) {

    /**
     * Each annotation name equals its constructor value; change both together so the two string
     * forms never disagree.
     */
    @JsonFieldName("all")
    ALL("all"),

    @JsonFieldName("win")
    WIN("win"),

    @JsonFieldName("loss")
    LOSS("loss"),

    @JsonFieldName("pending")
    PENDING("pending"),
}
