/*
 * Sends the guest-account claim and registration-completion requests through the player API that
 * the provider returns, adding the configured referer and site id to each call. claimAccount and
 * completeRegistration pass the response through the two toStep extensions. An unsuccessful HTTP
 * status becomes a mapped failure, a missing body becomes a generic failure, and a body becomes an
 * Authenticated, CompleteRegistration or Unsupported step. initCompleteRegistration maps its
 * response with toResult instead. All three public methods share one exception ladder: it turns
 * timeouts and IO errors into typed failures and rethrows cancellation.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toMappedFailure
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.auth.AuthToken
import com.telmerix.corelib.domain.models.auth.GuestClaimStep
import com.telmerix.corelib.domain.models.business.CompleteRegistrationRequestDto
import com.telmerix.corelib.domain.models.business.GuestClaimAccountRequestDto
import com.telmerix.corelib.domain.models.business.GuestClaimCompleteRequestDto
import com.telmerix.corelib.domain.models.business.GuestClaimResponseDto
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import network.ApiResponse
import app.remote.RegistrationApi
import app.result.ApiResult

/**
 * Repository for the guest-account claim flow: claiming a guest account and
 * starting and completing its registration.
 */
class GuestClaimRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
) {

    private companion object {
        /**
         * Used as the tag when asking the provider for the API, and when logging a success
         * response that has no body.
         */
        const val TAG = "GuestClaim"
        /**
         * This is compared exactly, and case-sensitively, against next.action in the body mapper;
         * any other action string yields Unsupported.
         */
        const val COMPLETE_REGISTER_ACTION = "ClaimGuestAccountCompleteRegister"
    }

    /**
     * The API is requested from the provider again on every call, so nothing here holds an
     * instance between requests.
     */
    private fun getApi(): RegistrationApi =
        apiProvider.providePlayerApi(tag = TAG)

    /**
     * Wraps token and channel in the claim request; the response is turned into a GuestClaimStep
     * by the ApiResponse toStep below.
     */
    suspend fun claimAccount(
        token: String,
        channel: String,
    ): ApiResult = try {
        getApi().claimGuestAccount(
            GuestClaimAccountRequestDto(token, channel),
            apiConfig.swReferer,
            apiConfig.siteId,
        ).toStep()
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so this clause must come
        // first or a socket timeout would be logged at Error level; both paths still yield
        // TimeoutError.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it reaches the caller's scope. This clause
        // must come before the catch of Exception, which would otherwise report it as
        // UnknownError.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        // On the JVM, the coroutines CancellationException is this same java.util.concurrent
        // class, so cancelling the caller's coroutine lands here rather than in the Exception
        // clause.
        throw e
    } catch (e: InterruptedIOException) {
        // InterruptedIOException extends IOException, so it must precede the IOException clause to
        // be reported as TimeoutError rather than NetworkIoError.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: IOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network IO error")
        }
        ApiResult.Failure(NetworkIoError)
    } catch (e: Exception) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Unexpected error in network call")
        }
        ApiResult.Failure(UnknownError)
    }

    /**
     * Only firstName, lastName, birthDate and phoneNumber are copied from body, placed after the
     * given authHash; this path uses the same exception ladder as claimAccount.
     */
    suspend fun completeRegistration(
        authHash: String,
        body: CompleteRegistrationRequestDto,
    ): ApiResult = try {
        getApi().completeGuestAccountClaim(
            GuestClaimCompleteRequestDto(
                authHash,
                body.firstName,
                body.lastName,
                body.birthDate,
                body.phoneNumber,
            ),
            apiConfig.swReferer,
            apiConfig.siteId,
        ).toStep()
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        throw e
    } catch (e: InterruptedIOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: IOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network IO error")
        }
        ApiResult.Failure(NetworkIoError)
    } catch (e: Exception) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Unexpected error in network call")
        }
        ApiResult.Failure(UnknownError)
    }

    /**
     * Starts the complete-registration step; the response is mapped with [toResult].
     */
    suspend fun initCompleteRegistration(): ApiResult = try {
        // Unlike the two claim calls, this response goes through toResult, so the success value is
        // not a GuestClaimStep.
        getApi().getClaimGuestAccountCompleteRegistration(
            apiConfig.swReferer,
            apiConfig.siteId,
        ).toResult()
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        throw e
    } catch (e: InterruptedIOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: IOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network IO error")
        }
        ApiResult.Failure(NetworkIoError)
    } catch (e: Exception) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Unexpected error in network call")
        }
        ApiResult.Failure(UnknownError)
    }

    /**
     * Map the response DTO to one of the typed [GuestClaimStep] variants. Order
     * of checks:
     *  1. Tokens present → Authenticated (takes precedence even if `next` is
     *     also populated).
     *  2. `next.action == COMPLETE_REGISTER_ACTION` and an auth hash present →
     *     CompleteRegistration.
     *  3. Anything else → Unsupported, with the server's raw action + message.
     */
    private fun GuestClaimResponseDto.toStep(): GuestClaimStep {
        // Blank strings count as missing, so an accessToken of "  " is treated the same as null.
        val token = accessToken?.takeIf { it.isNotBlank() }
        val refresh = refreshToken?.takeIf { it.isNotBlank() }
        // Both tokens are needed; an access token with a blank refresh token falls through to the
        // auth-hash check below.
        if (token != null && refresh != null) {
            return GuestClaimStep.Authenticated(
                AuthToken(
                    accessToken = token,
                    expiredDate = tokenExpirationDate(expiresIn ?: 0L),
                    refreshToken = refresh,
                ),
            )
        }
        val hash = authHash?.takeIf { it.isNotBlank() }
        // The guard means a matching action with a blank or null authHash falls to Unsupported,
        // which still reports that action, e.g. action COMPLETE_REGISTER_ACTION with authHash ""
        // gives Unsupported(action = that value, message = server message).
        return when (next?.action) {
            COMPLETE_REGISTER_ACTION if hash != null ->
                GuestClaimStep.CompleteRegistration(authHash = hash)
            else -> GuestClaimStep.Unsupported(
                action = next?.action,
                message = message,
            )
        }
    }

    private suspend fun ApiResponse<GuestClaimResponseDto>.toStep(): ApiResult = when {
        // The status is checked before the body, so an error response is never mapped into a step
        // even if it parsed into a DTO.
        !raw.isSuccessful -> toMappedFailure()
        body != null -> ApiResult.Success(body!!.toStep())
        else -> {
            // For example, a 204 reply logs "Guest claim answered 204 without a body" and returns
            // a Failure holding a bare Exception with no message.
            val logMessage = "Guest claim answered ${raw.code} without a body"
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, TAG, null, logMessage)
            }
            ApiResult.Failure(Exception())
        }
    }

}
