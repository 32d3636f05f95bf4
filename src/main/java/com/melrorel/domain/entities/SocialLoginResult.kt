package com.melrorel.domain.entities

/**
 * Represents the result of a social login attempt.
 */
enum class SocialLoginResult(val code: String) {
    /**
     * Login was successful.
     */
    SUCCESS("1"),

    /**
     * The token was invalid.
     */
    INVALID_TOKEN("2"),

    /**
     * No user was found.
     */
    USER_NOT_FOUND("3")
}
