/*
 * Holds an email and password pair as plain strings for an email login.
 */
package com.melrorel.domain.entities.requests.login

data class EmailLoginRequest(val email: String, val password: String)
