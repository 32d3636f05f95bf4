package com.melrorel.domain.entities.requests.registration

import nj.b_2

/**
 * All seven fields are non-null with no defaults, so each value must be supplied when
 * constructing.
 */
data class CompleteProfileData(
    @b_2("Email")
    val email: String,

    @b_2("FirstName")
    val firstName: String,

    @b_2("Surname")
    val surname: String,

    @b_2("Password")
    val password: String,

    @b_2("Telephone")
    val telephone: String,

    @b_2("AddressCountry")
    val addressCountry: String,

    @b_2("IsSubscribed")
    val isSubscribed: Boolean
)
