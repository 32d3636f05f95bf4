package com.melrorel.domain.entities.responses.login

import json.JsonFieldName

/**
 * Both fields are nullable, so a message may arrive without a type or text.
 */
data class LoginMessage (
    @JsonFieldName("MessageType")
    val messageType: String?,

    @JsonFieldName("MessageText")
    val messageText: String?
)
