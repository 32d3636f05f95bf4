/*
 * Wraps a single external id token string as the whole payload of a social login.
 */
package com.melrorel.domain.entities.requests.login

data class SocialLoginRequest(val externalIdToken: String)
