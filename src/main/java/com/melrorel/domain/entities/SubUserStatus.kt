package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * Each annotation gives the snake-case JSON name rather than the constant name.
 */
enum class SubUserStatus {
    /**
     * The user is logged in.
     */
    @JsonFieldName("logged_in")
    LOGGED_IN,

    /**
     * The user is logged out.
     */
    @JsonFieldName("logged_out")
    LOGGED_OUT
}
