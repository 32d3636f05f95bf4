/*
 * Gson model carrying a single boolean read from the JSON key "checked".
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class SubTitleBlock(
    @SerializedName("checked")
    val checked: Boolean
)
