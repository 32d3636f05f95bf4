package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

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
    @SerializedName("all")
    ALL("all"),

    @SerializedName("win")
    WIN("win"),

    @SerializedName("loss")
    LOSS("loss"),

    @SerializedName("pending")
    PENDING("pending"),
}
