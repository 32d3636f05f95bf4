/*
 * Gson model holding one checked flag read from JSON key "checked".
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class Button2(
    @SerializedName("checked")
    val checked: Boolean
)
