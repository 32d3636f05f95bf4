package com.melrorel.domain.entities

import android.os.Parcelable
import com.melrorel.domain.entities.requests.registration.EmailRegistrationRequest
import kotlinx.parcelize.Parcelize

/**
 * The details a user signs up or completes a profile with. Sign-in fills only the names and the
 * email; the sign-up form fills the rest. userDob is "yyyy-MM-dd'T'HH:mm:ss" or "".
 * hasAgreeMarketingEmails carries what the form passes (the sign-up form passes whether marketing
 * was declined). correctedAffiliateId and optimizeToken carry the stored affiliate data into the
 * sign-up request.
 */
@Parcelize
data class UserDetails(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val phoneNo: String = "",
    val userDob: String = "",
    val hasAgreeMarketingEmails: Boolean = false,
    val isSocialLogin: Boolean = false,
    val socialId: String = "",
    val socialToken: String = "",
    val socialProvider: String = "",
    val correctedAffiliateId: String = "",
    val optimizeToken: String? = null,
) : Parcelable

/** The e-mail sign-up request for these details; no date of birth goes as null. */
fun UserDetails.mapToEmailRequest(): EmailRegistrationRequest = EmailRegistrationRequest(
    rejectContact = hasAgreeMarketingEmails.toString(),
    phone = phoneNo,
    surname = lastName,
    firstName = firstName,
    email = email,
    password = password,
    dateOfBirth = userDob.takeIf { it.isNotEmpty() },
    optimizeAffiliateId = correctedAffiliateId.takeIf { it.isNotEmpty() },
    optimizeClickId = optimizeToken,
)
