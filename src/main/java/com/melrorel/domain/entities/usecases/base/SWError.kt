/*
 * Defines a closed family of exceptions that carry either an Android string resource id in
 * messageRes or raw text in message, so the type can be thrown or returned and its display text
 * picked by case. The nested sealed classes only group cases by area and do not extend SWError
 * themselves. Each leaf extends SWError directly, so a when over SWError has to match the leaf
 * types.
 */
package com.melrorel.domain.entities.usecases.base

import com.melrorel.winyourdreamcar.R

/**
 * Both fields default to null; each case below sets at most one of them, and some set neither.
 */
sealed class SWError(
    val messageRes: Int? = null,
    override val message: String? = null
): Exception() {

    sealed class LoginError {

        data object LoginFailed : SWError (
            messageRes = R.string.login_error_failed
        )

        data class LoginPasswordExpired(
            val link: String
        ): SWError (
            messageRes = R.string.login_error_expired_password
        )

        data class AccountSuspended(val until: String?): SWError()

        data class AccountClosed(
            val closedAccountUserId: String,
            val username: String,
            val closedAccountDate: String?
        ): SWError()

        /**
         * Uses the same string resource as LoginFailed, so the two show the same text and differ
         * only by type.
         */
        data object ReopenFailed: SWError(
            messageRes = R.string.login_error_failed
        )
    }

    sealed class STBError {

        data object TicketNotFound : SWError(
            messageRes = R.string.stb_error_ticket_not_found
        )

        data object NoTicketsRemaining : SWError(
            messageRes = R.string.stb_error_no_tickets
        )

        data object TicketLimitExceeded : SWError(
            messageRes = R.string.stb_error_ticket_limit_exceeded
        )

        data object DuplicateCoordinates : SWError(
            messageRes = R.string.stb_error_duplicate_coordinates
        )
    }

    sealed class ServerError {

        data class OTHER(val otherMessage: String? = null): SWError(message = otherMessage)

        /**
         * statusCode defaults to the matching HTTP code but may be passed as null or another
         * value; serverMessage becomes the exception message.
         */
        data class BAD_REQUEST(
            val statusCode: Int? = 400,
            val serverMessage: String? = null
        ): SWError(message = serverMessage)

        data class UNAUTHORIZED(
            val statusCode: Int? = 401,
            val serverMessage: String? = null
        ): SWError(message = serverMessage)

        data class FORBIDDEN(
            val statusCode: Int? = 403,
            val serverMessage: String? = null
        ): SWError(message = serverMessage)

        data class NOT_FOUND(
            val statusCode: Int? = 404,
            val serverMessage: String? = null
        ): SWError(message = serverMessage)

        data class INTERNAL_SERVER_ERROR(
            val statusCode: Int? = 500,
            val serverMessage: String? = null
        ): SWError(message = serverMessage)
    }

    sealed class FeatureError {

        data object SOMETHING_WENT_WRONG: SWError(
            messageRes = R.string.error_something_went_wrong
        )

        data class GENERIC_ERROR(val genericMessage: String? = null): SWError(
            message = genericMessage
        )
    }
}
