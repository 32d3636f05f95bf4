package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Each annotation gives the snake-case JSON name rather than the constant name.
 */
enum class SubUserStatus {
    /**
     * The user is logged in.
     */
    @SerializedName("logged_in")
    LOGGED_IN,

    /**
     * The user is logged out.
     */
    @SerializedName("logged_out")
    LOGGED_OUT
}
