/*
 * Gson reads a close-button setting as one checked flag.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class SmCloseButton(
    @field:SerializedName("checked")
    val checked: Boolean
)
