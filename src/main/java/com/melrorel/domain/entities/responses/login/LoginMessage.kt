/*
 * Gson maps one login message's PascalCase JSON keys onto nullable type and text properties.
 */
package com.melrorel.domain.entities.responses.login

import com.google.gson.annotations.SerializedName

data class LoginMessage (
    @SerializedName("MessageType")
    val messageType: String?,

    @SerializedName("MessageText")
    val messageText: String?
)
