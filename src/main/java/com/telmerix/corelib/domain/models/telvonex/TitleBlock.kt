/*
 * Gson model with one boolean flag bound to the JSON key "checked".
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class TitleBlock(
    @SerializedName("checked")
    val checked: Boolean
)
