/*
 * Handles a server-side login restriction: sending a phone one-time code, verifying it, overriding
 * where it is sent, and finally lifting the restriction. Each public method gets the player API
 * from apiProvider and sends a request that carries the auth hash and the configured referer. It
 * then turns the HTTP response into an ApiResult. An unsuccessful response goes through
 * toMappedFailure, and thrown exceptions go through mapExceptionToDomainError. A successful body
 * counts only if the server names a specific next action, which chains the calls: override leads
 * to send, send to verify, and verify to remove.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import app.brimetix.BrimeTixException
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import auth.ActionCallback
import auth.RejectionReason
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toMappedFailure
import com.telmerix.corelib.domain.models.auth.LoginRestrictionCounters
import com.telmerix.corelib.domain.models.auth.LoginRestrictionProgress
import com.telmerix.corelib.domain.models.business.LoginRestrictionActionResponseDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionHashRequestDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionNextExtraDataDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionOverrideRequestDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionVerifyRequestDto
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError

/**
 * Holds no state beyond the config and provider, so the order of calls is enforced only by the
 * server's next-action checks.
 */
class LoginRestrictionsRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface
) {
    /**
     * Succeeds only when the server returns a non-blank auth hash and names PhoneOTPVerifyCodeV2
     * as the next action. The remaining verify and resend attempts come from that action's extra
     * data.
     */
    suspend fun sendLoginRestrictionCode(authHash: String): ApiResult {
        return try {
            val api = apiProvider.providePlayerApi(tag = "Login")
            val response = api.sendPhoneOtp(
                request = LoginRestrictionHashRequestDto(authHash = authHash),
                referer = apiConfig.swReferer
            )
            if (response.isSuccessful) {
                val result = response.body()
                // A 2xx response with no body fails with the same BrimeTixException code as a
                // reply that fails the progress checks.
                if (result != null) result.toProgress("PhoneOTPVerifyCodeV2", includeCounters = true)
                else Failure(BrimeTixException(8))
            } else response.toMappedFailure()
        } catch (e: Exception) {
            // Every exception except cancellation becomes a Failure here, so callers receive
            // errors as values rather than as throws.
            mapExceptionToDomainError(e)
        }
    }

    /**
     * Expects RemoveLoginRestrictions as the next action, which is what removeLoginRestrictions is
     * built to follow.
     */
    suspend fun verifyLoginRestrictionCode(authHash: String, code: String): ApiResult {
        return try {
            val api = apiProvider.providePlayerApi(tag = "Login")
            val response = api.verifyPhoneOtp(
                request = LoginRestrictionVerifyRequestDto(authHash = authHash, code = code),
                referer = apiConfig.swReferer
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) result.toProgress("RemoveLoginRestrictions", includeCounters = true)
                else Failure(BrimeTixException(8))
            } else response.toMappedFailure()
        } catch (e: Exception) {
            mapExceptionToDomainError(e)
        }
    }

    suspend fun removeLoginRestrictions(authHash: String): ApiResult {
        return try {
            val api = apiProvider.providePlayerApi(tag = "Login")
            val response = api.removeLoginRestrictions(
                request = LoginRestrictionHashRequestDto(authHash = authHash),
                referer = apiConfig.swReferer
            )
            if (response.isSuccessful) {
                val result = response.body()
                // toLoginResult can yield null, and that case gets the same failure as a missing
                // body.
                if (result != null) result.toLoginResult()
                    ?: Failure(BrimeTixException(8))
                else Failure(BrimeTixException(8))
            } else response.toMappedFailure()
        } catch (e: Exception) {
            mapExceptionToDomainError(e)
        }
    }

    suspend fun overrideLoginRestrictionDestination(authHash: String, destination: String): ApiResult {
        return try {
            val api = apiProvider.providePlayerApi(tag = "Login")
            val response = api.overridePhoneOtpDestination(
                request = LoginRestrictionOverrideRequestDto(
                    authHash = authHash,
                    destination = destination
                ),
                referer = apiConfig.swReferer
            )
            if (response.isSuccessful) {
                val result = response.body()
                when {
                    result == null -> Failure(BrimeTixException(8))
                    // A rejected override is not collapsed into the generic failure. The body's
                    // message becomes an ActionCallback whose reason separates an invalid phone
                    // from other refusals.
                    !result.success -> Failure(result.toDestinationRejection())
                    else -> result.toProgress("PhoneOTPSendCodeV2", includeCounters = false)
                }
            } else response.toMappedFailure()
        } catch (e: Exception) {
            mapExceptionToDomainError(e)
        }
    }

    // Logs a failed network call and maps the exception to a failure result.
    private fun mapExceptionToDomainError(e: Exception): ApiResult = when (e) {
        is SocketTimeoutException -> {
            // Branch order matters. SocketTimeoutException is a subclass of
            // InterruptedIOException, which is a subclass of IOException, so moving a broader type
            // above a narrower one would swallow it.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        }
        is CancellationException -> {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            // Rethrown instead of mapped so that coroutine cancellation keeps propagating out of
            // the calling method.
            throw e
        }
        is InterruptedIOException -> {
            // Each branch checks the logger's minimum severity first, so nothing is logged below
            // the configured level.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            // Other interrupted IO yields the same TimeoutError as a socket timeout, but it is
            // logged at Error rather than Debug.
            Failure(TimeoutError)
        }
        is IOException -> {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        }
        else -> {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Example: with success true, authHash "h1" and next.action equal to expectedAction, the
     * result is Success carrying "h1". A blank authHash, a null next, or any other action yields
     * Failure(BrimeTixException(8)).
     */
    private fun LoginRestrictionActionResponseDto.toProgress(
        expectedAction: String,
        includeCounters: Boolean
    ): ApiResult {
        val authHash = this.authHash?.takeIf { it.isNotBlank() }
        val next = this.next?.takeIf { it.action == expectedAction }
        if (success && authHash != null && next != null) {
            // With includeCounters false, both counters are null even if extraData is present.
            val counters = if (includeCounters) next.extraData.toCounters()
            else LoginRestrictionCounters(null, null)
            return Success(
                LoginRestrictionProgress(
                    authHash = authHash,
                    verificationAttemptsRemaining = counters.verificationAttemptsRemaining,
                    resendAttemptsRemaining = counters.resendAttemptsRemaining
                )
            )
        }
        return Failure(BrimeTixException(8))
    }

    /**
     * A null extra-data object yields two null counters instead of throwing.
     */
    private fun LoginRestrictionNextExtraDataDto?.toCounters() = LoginRestrictionCounters(
        verificationAttemptsRemaining = this?.leftVerifyCodeAttempts,
        resendAttemptsRemaining = this?.leftSendCodeAttempts
    )

    private fun LoginRestrictionActionResponseDto.toDestinationRejection(): ActionCallback {
        val message = this.message.orEmpty()
        // The match is case-insensitive on the message text, so only messages containing exactly
        // this phrase are classed as an invalid phone.
        val isPhoneValidationError = message.contains("Invalid phone number", ignoreCase = true)
        val isRetryableServerFailure = authHash.isNullOrBlank() ||
            next?.action != "PhoneOTPVOverrideDestinationV2"
        return ActionCallback(
            message = message,
            reason = when {
                // The phone check wins over every other condition, and every remaining rejection
                // is reported as AlreadyInUse.
                isPhoneValidationError -> RejectionReason.InvalidPhone
                isRetryableServerFailure -> RejectionReason.AlreadyInUse
                else -> RejectionReason.AlreadyInUse
            }
        )
    }
}
