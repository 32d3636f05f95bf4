/*
 * Turns a login response into either an auth token or a typed failure by checking, in a fixed
 * priority order, the account status, the document-upload claim and then whether both tokens are
 * present. Only when none of the blocking conditions match and both tokens are non-blank does the
 * caller get Success. The token expiry is computed once from expiresIn and shared by the
 * not-active and success paths.
 */
package com.telmerix.corelib.data.repositoryimpl

import app.brimetix.BrimeTixException
import app.auth.error.CoolOffDetailsException
import app.auth.error.SelfClosedOrExcludedException
import app.auth.error.UserNotActiveException
import app.error.model.PaymentDetails
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.telmerix.corelib.domain.models.auth.AuthToken
import com.telmerix.corelib.domain.models.business.AccountStatus
import com.telmerix.corelib.domain.models.business.LoginResponseDto
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * A login whose claims include this exact string is routed to the not-active failure.
 */
private const val DOCUMENT_UPLOAD_CLAIM = "DocumentUpload"

/**
 * Status checks run before the token check, so a self-closed or self-excluded account fails even
 * when valid tokens are present.
 */
fun LoginResponseDto.toLoginResult(): ApiResult<AuthToken> {
    val accessTokenValue = accessToken
    val refreshTokenValue = refreshToken
    val extra = extraData
    val expirationDate = tokenExpirationDate(expiresIn)


    return when {
        extra?.accountStatus == AccountStatus.SELF_CLOSED.value -> {
            // A null or false flag falls into the cool-off branch, not the closed one.
            val exception = if (extra.hasSelfExclusionExpired == true) {
                SelfClosedOrExcludedException(accessTokenValue.orEmpty(), isClosedException = true)
            } else {
                CoolOffDetailsException(
                    "User self closed account",
                    reasonId = extra.reasonId,
                    updatedAt = extra.updatedAt,
                    accessToken = accessTokenValue
                )
            }
            Failure(exception)
        }
        extra?.accountStatus == AccountStatus.SELF_EXCLUDED.value -> {
            val exception =
                SelfClosedOrExcludedException(accessTokenValue.orEmpty(), isClosedException = false)
            Failure(exception)
        }
        // With extra or claims null the comparison is null == true, which is false, so control
        // falls through.
        extra?.claims?.contains(DOCUMENT_UPLOAD_CLAIM) == true -> {
            val error = UserNotActiveException(
                "User not active",
                "",
                accessToken = accessTokenValue,
                refreshToken = refreshTokenValue,
                details = PaymentDetails(
                    token = accessTokenValue.orEmpty(),
                    documentsValidation = extra.documentsValidation.orEmpty()
                ),
                expiration = expirationDate,
            )

            Failure(error)
        }
        // isNullOrBlank smart-casts both tokens to non-null for AuthToken.
        !accessTokenValue.isNullOrBlank() && !refreshTokenValue.isNullOrBlank() -> {
            Success(
                AuthToken(
                    value = accessTokenValue,
                    expiration = expirationDate,
                    refreshToken = refreshTokenValue
                )
            )
        }
        else -> {
            // Reached when either token is null or blank and no status or claim branch matched.
            Failure(BrimeTixException(8))
        }
    }
}

/**
 * Expiry is now plus expiresIn minus 120 seconds, converted through the system zone; e.g. 3600
 * gives now + 3480 s, and anything under 120 gives a past date.
 */
internal fun tokenExpirationDate(expiresIn: Long): Date {
    return LocalDateTime
        .now()
        .plus(
            Duration.of(
                expiresIn - 2 * 60,
                ChronoUnit.SECONDS
            )
        )
        .let {
            Date.from(it.atZone(ZoneId.systemDefault()).toInstant())
        }
}
