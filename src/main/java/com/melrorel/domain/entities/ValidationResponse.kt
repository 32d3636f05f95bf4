package com.melrorel.domain.entities

/** The server's answer to a sign-up e-mail check (signupEmailValidationStatusResult). */
enum class ValidationResponse(val code: String) {
    AVAILABLE("1"),
    ALREADY_EXISTS("2"),
    ARCHIVED("3"),
}
