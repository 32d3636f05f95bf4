/*
 * Pairs each email signup outcome with a string code; PASSWORD_NOT_OK's code 7 breaks declaration
 * order, so ordinals don't match codes.
 */
package com.melrorel.domain.entities

enum class EmailSignupResponse(val code: String) {
    SERVER_ERROR("0"),
    REGISTER_SUCCESS("1"),
    REGISTER_FAILURE("2"),
    PASSWORD_NOT_OK("7"),
    ALREADY_EXISTS("3"),
    ARCHIVED("4"),
    EXTERNAL_ID_TOKEN_INVALID("5"),
    EMAIL_NOT_MATCHIN_EXTERNAL_EMAIL("6"),
}
