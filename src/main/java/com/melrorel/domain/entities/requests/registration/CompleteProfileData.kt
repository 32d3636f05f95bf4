/*
 * Carries email, names, password, telephone, country and a subscription flag as one immutable
 * value; Gson reads and writes each property under the capitalized key given in its
 * @SerializedName annotation.
 */
package com.melrorel.domain.entities.requests.registration

import com.google.gson.annotations.SerializedName

data class CompleteProfileData(
    @SerializedName("Email")
    val email: String,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("Surname")
    val surname: String,

    @SerializedName("Password")
    val password: String,

    @SerializedName("Telephone")
    val telephone: String,

    @SerializedName("AddressCountry")
    val addressCountry: String,

    @SerializedName("IsSubscribed")
    val isSubscribed: Boolean
)
