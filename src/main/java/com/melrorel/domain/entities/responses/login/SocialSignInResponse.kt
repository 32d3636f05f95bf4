/*
 * Carries a social sign-in result: token is required, while both names default to null.
 */
package com.melrorel.domain.entities.responses.login

data class SocialSignInResponse(
    val token: String,
    val email: String?,
    val firstName: String? = null,
    val lastName: String? = null
)
