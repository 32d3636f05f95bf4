/*
 * Gson fills these nullable fields from the Success, RedirectUrl and Message keys, leaving null
 * for any missing key.
 */
package com.melrorel.domain.entities.responses.login

import com.google.gson.annotations.SerializedName

data class ReopenAccountResponse(
    @SerializedName("Success")
    val success: Boolean?,

    @SerializedName("RedirectUrl")
    val redirectUrl: String?,

    @SerializedName("Message")
    val message: String?
)
