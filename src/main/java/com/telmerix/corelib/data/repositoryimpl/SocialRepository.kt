/*
 * Runs the social sign-in, registration, OTP, password-check and account link/unlink calls against
 * the player API and turns each response into an ApiResult. Both 2xx bodies and non-2xx error
 * bodies may carry a flow envelope, whose next action and auth hash become a SocialContinuation:
 * the NONE action means the flow is closed, and an action with no SocialAction becomes a
 * SocialProtocolException. Non-2xx responses are handled by continuationOrFailure, which reads the
 * error body once into an ErrorPayload so that the envelope parse and the typed failure mapping
 * work on the same text. Every public method wraps its call in the same catch ladder, which maps
 * thrown exceptions to TimeoutError, NetworkIoError or UnknownError instead of letting them
 * escape.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.SkywindErrorHandler
import com.telmerix.corelib.data.utils.getMappedException
import com.telmerix.corelib.data.utils.toMappedFailure
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.business.LoginResponseDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionActionResponseDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionHashRequestDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionNextExtraDataDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionVerifyRequestDto
import com.telmerix.corelib.domain.models.business.SocialAccountDto
import com.telmerix.corelib.domain.models.business.SocialFieldDto
import com.telmerix.corelib.domain.models.business.SocialFlowResponseDto
import com.telmerix.corelib.domain.models.business.SocialLinkRequestDto
import com.telmerix.corelib.domain.models.business.SocialLoginRequestDto
import com.telmerix.corelib.domain.models.business.SocialNextExtraDataDto
import com.telmerix.corelib.domain.models.business.SocialPasswordVerifyRequestDto
import com.telmerix.corelib.domain.models.business.SocialProviderConfigDto
import com.telmerix.corelib.domain.models.business.SocialRegistrationSchemaDto
import com.telmerix.corelib.domain.models.social.SocialAccount
import com.telmerix.corelib.domain.models.social.SocialAction
import com.telmerix.corelib.domain.models.social.SocialContinuation
import com.telmerix.corelib.domain.models.social.SocialField
import com.telmerix.corelib.domain.models.social.SocialFlowClosedException
import com.telmerix.corelib.domain.models.social.SocialLoginOutcome
import com.telmerix.corelib.domain.models.social.SocialNextExtraData
import com.telmerix.corelib.domain.models.social.SocialPlatform
import com.telmerix.corelib.domain.models.social.SocialProtocolException
import com.telmerix.corelib.domain.models.social.SocialProviderConfig
import com.telmerix.corelib.domain.models.social.SocialRegistrationRejectedException
import com.telmerix.corelib.domain.models.social.SocialRegistrationSchema
import retrofit2.Response as ApiResponse
import net.brimeza.AuthInterceptor2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.URI
import java.util.concurrent.CancellationException
import app.remote.RegistrationApi
import app.error.model.ResponseParser
import app.auth.error.GuestPlayerException
import app.auth.error.SelfExclusionException
import app.auth.error.UserFrozenException
import okhttp3.ResponseBody.Companion.toResponseBody
import analytics2.DeviceInfoProvider
import app.result.ApiResult
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError

/**
 * Social sign-in, registration and account-linking calls, and the mapping of their
 * flow envelopes onto [SocialContinuation]s.
 */
class SocialRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
    private var authInterceptor: AuthInterceptor2,
    private val deviceInfo: DeviceInfoProvider
) {

    /**
     * The plain API is requested from the provider on every call, under this repository's tag,
     * with no interceptor passed.
     */
    private fun getApi(): RegistrationApi = apiProvider.providePlayerApi(tag = TAG)

    /**
     * The authenticated variant passes authInterceptor. Only accounts, link and unlink use it;
     * every other call uses getApi.
     */
    private fun getAuthenticatedApi(): RegistrationApi = apiProvider.providePlayerApi(
            authInterceptor, TAG
        )

    /**
     * Entries whose platform has no SocialPlatform are dropped by toAccount, so the returned list
     * can be shorter than the server's list.
     */
    suspend fun accounts(): ApiResult<List<SocialAccount>> = try {
        when (val result = getAuthenticatedApi().getSocialAccounts(
            swReferer = swReferer()
        ).toResult()) {
            is ApiResult.Success -> ApiResult.Success(result.value.mapNotNull { it.toAccount() })
            is ApiResult.Failure -> result
        }
    } catch (e: SocketTimeoutException) {
        // The catch order matters. SocketTimeoutException extends InterruptedIOException, which
        // extends IOException, so the narrower types must come first to keep timeouts mapped to
        // TimeoutError rather than NetworkIoError. Each log call is skipped when Kermit's minimum
        // severity is above the level being logged. The same ladder is repeated in every public
        // method.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        // Any other InterruptedIOException, such as an interrupted read, is also reported as
        // TimeoutError, but it is logged at Error.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: IOException) {
        // Any IOException not caught above becomes NetworkIoError.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network IO error")
        }
        ApiResult.Failure(NetworkIoError)
    } catch (e: Exception) {
        // Anything else, including exceptions thrown while mapping the response, becomes
        // UnknownError, so callers only ever see a Failure.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Unexpected error in network call")
        }
        ApiResult.Failure(UnknownError)
    }

    /**
     * Uses the unauthenticated API and sends the token as the authorization header. A
     * Success(null) result means the server closed the flow, which accountMutationResult treats as
     * a finished mutation.
     */
    suspend fun autoLink(
        authHash: String,
        supabaseToken: String
    ): ApiResult<SocialContinuation?> = try {
        // The request body carries only the flow's auth hash.
        accountMutationResult(getApi().autoLinkSocialAccount(
            body = LoginRestrictionHashRequestDto(authHash),
            swReferer = swReferer(),
            authorization = supabaseToken,
            withCredentials = WITH_CREDENTIALS_FALSE,
        ))
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * Unlike autoLink, this uses the authenticated API and also sends the token header. The
     * platform is sent by its wire value.
     */
    suspend fun link(
        supabaseToken: String,
        authHash: String,
        platform: SocialPlatform
    ): ApiResult<SocialContinuation?> = try {
        accountMutationResult(getAuthenticatedApi().linkSocialAccount(
            body = SocialLinkRequestDto(authHash, platform.wire),
            swReferer = swReferer(),
            authorization = supabaseToken,
            withCredentials = WITH_CREDENTIALS_FALSE,
        ))
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * The outcome is SignedIn when a 2xx body converts, or Next when a non-2xx error body carries
     * a usable continuation. authHash may be null and is placed in the request body as given.
     */
    suspend fun login(
        supabaseToken: String,
        authHash: String?
    ): ApiResult<SocialLoginOutcome> {
        // The body's own conversion runs inside the try, so an exception thrown there lands in the
        // catch-all as UnknownError.
        try {
            val response = getApi().loginWithSocial(
                body = SocialLoginRequestDto(authHash, supabaseToken, deviceInfo.generateDeviceInfo()),
                swReferer = swReferer(),
                authorization = supabaseToken,
                withCredentials = WITH_CREDENTIALS_FALSE,
            )
            // A non-2xx response is not automatically a failure, because loginResult may still
            // find a continuation in the error body.
            if (!response.isSuccessful) return loginResult(response)
            // A 2xx without a body is a protocol anomaly, not a sign-in.
            val body = response.body()
                ?: return ApiResult.Failure(
                    SocialProtocolException(LOGIN_WITHOUT_BODY)
                )
            // Only a Success from the body's conversion becomes SignedIn; its Failure is returned
            // unchanged.
            return when (val result = body.toLoginResult()) {
                is ApiResult.Success -> ApiResult.Success(SocialLoginOutcome.SignedIn(result.value))
                is ApiResult.Failure -> result
            }
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network IO error")
            }
            return ApiResult.Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            return ApiResult.Failure(UnknownError)
        }
    }

    /**
     * A 2xx response can still produce a Failure, because toProviderConfig validates status, URL
     * and key.
     */
    suspend fun providerConfig(): ApiResult<SocialProviderConfig> = try {
        when (val result = getApi().getSocialProviderConfig(
            swReferer = swReferer()
        ).toResult()) {
            is ApiResult.Success -> result.value.toProviderConfig()
            is ApiResult.Failure -> result
        }
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * `fields` are sent as the form supplied them, with the flow's auth hash and the
     * device info added.
     */
    suspend fun register(
        complete: Boolean,
        supabaseToken: String,
        authHash: String,
        fields: Map<String, Any?>,
    ): ApiResult<SocialContinuation> = try {
        // In Map plus, the right-hand entries win. A form field named authHash or deviceInfo is
        // therefore replaced by the flow's hash and fresh device info; for example, {"authHash" to
        // "x", "email" to "e"} is sent with authHash set to the argument.
        val body = fields + mapOf(
            AUTH_HASH to authHash,
            DEVICE_INFO to deviceInfo.generateDeviceInfo(),
        )
        // complete chooses between the complete-registration endpoint and the initial registration
        // endpoint. Both take the same body and headers.
        val response = if (complete) {
            getApi().completeSocialRegistration(
                body = body,
                swReferer = swReferer(),
                authorization = supabaseToken,
                withCredentials = WITH_CREDENTIALS_FALSE,
            )
        } else {
            getApi().registerSocialAccount(
                body = body,
                swReferer = swReferer(),
                authorization = supabaseToken,
                withCredentials = WITH_CREDENTIALS_FALSE,
            )
        }
        // Failures go to registrationFailure, not continuationOrFailure, so a failed registration
        // never yields a continuation even if its error body carries one. flowResult checks
        // isSuccessful again, which here is always true.
        if (response.isSuccessful) flowResult(response) else registrationFailure(response)
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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

    /** The registration and complete-registration schemas come from separate endpoints. */
    suspend fun registerSchema(complete: Boolean): ApiResult<SocialRegistrationSchema> = try {
        // The schema endpoint must match the flag passed to register, because the two schemas come
        // from separate endpoints.
        val raw = if (complete) {
            getApi().getSocialCompleteRegistrationSchema(swReferer = swReferer())
        } else {
            getApi().getSocialRegistrationSchema(swReferer = swReferer())
        }
        // Fields with blank names are dropped during toSchema, so the schema may list fewer fields
        // than the server sent.
        when (val result = raw.toResult()) {
            is ApiResult.Success -> ApiResult.Success(result.value.toSchema())
            is ApiResult.Failure -> result
        }
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * Runs through otpResult, whose non-2xx path maps the status directly and does not look for a
     * continuation in the error body.
     */
    suspend fun sendOtp(authHash: String): ApiResult<SocialContinuation> = try {
        otpResult(
            getApi().sendPhoneOtp(
                body = LoginRestrictionHashRequestDto(authHash),
                swReferer = swReferer(),
            ))
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * Returns Success(null) for an empty 2xx body, and also for a 2xx envelope whose action is
     * NONE or unknown, or whose hash is blank, because toContinuation yields null in those cases.
     */
    suspend fun unlink(authHash: String?, platform: SocialPlatform): ApiResult<SocialContinuation?> {
        try {
            // The authenticated API is used here without a token header, unlike link.
            val response = getAuthenticatedApi().unlinkSocialAccount(
                // A blank flow hash is sent as no hash at all.
                body = SocialLinkRequestDto(
                    authHash?.takeIf(String::isNotBlank),
                    platform.wire,
                ),
                swReferer = swReferer(),
            )
            // A Success from continuationOrFailure is a non-null continuation and is returned as
            // the nullable result type.
            if (!response.isSuccessful) return continuationOrFailure(response)
            val next = response.body()
            // Only an explicit false counts as a failure here; a null success flag is treated like
            // true.
            if (next != null && next.success == false) {
                return ApiResult.Failure(
                    SocialProtocolException(
                        next.message ?: STEP_UNAVAILABLE
                    )
                )
            }
            // Unlike accountMutationResult, a closed flow here is not a failure and not a separate
            // case; it simply maps to null.
            return ApiResult.Success(next?.toContinuation())
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            return ApiResult.Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network IO error")
            }
            return ApiResult.Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            return ApiResult.Failure(UnknownError)
        }
    }

    /**
     * Sends the hash and the code; the response is handled the same way as in sendOtp.
     */
    suspend fun verifyOtp(authHash: String, code: String): ApiResult<SocialContinuation> = try {
        otpResult(
            getApi().verifyPhoneOtp(
                body = LoginRestrictionVerifyRequestDto(authHash, code),
                swReferer = swReferer(),
            ))
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * The password travels in the body together with the flow hash. Both 2xx and non-2xx responses
     * go through flowResult.
     */
    suspend fun verifyPassword(
        authHash: String,
        password: String
    ): ApiResult<SocialContinuation> = try {
        flowResult(getApi().verifySocialPassword(
            body = SocialPasswordVerifyRequestDto(authHash, password),
            swReferer = swReferer(),
        ))
    } catch (e: SocketTimeoutException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        ApiResult.Failure(TimeoutError)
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
     * The referer is read from the config on every call rather than cached.
     */
    private fun swReferer(): String = apiConfig.getSwReferer()

    /**
     * The non-2xx path shared by the social calls: a closed flow or a usable
     * continuation in the error body wins; otherwise the status and body are mapped
     * to a typed failure, reusing the body text already read.
     */
    private suspend fun continuationOrFailure(response: ApiResponse<*>): ApiResult<SocialContinuation> {
        // The body is read here, before any parsing, because it can be consumed only once.
        val payload = errorPayload(response)
        // The result is null when the body is not a parseable envelope; then only the status-based
        // mapping below applies.
        val envelope = payload.toFlowResponse()
        // A closed flow is checked before extracting a continuation, because toContinuation
        // returns null for NONE and that case would otherwise fall through to the status mapping.
        if (envelope != null && envelope.namesClosedFlow()) {
            return ApiResult.Failure(SocialFlowClosedException(envelope.message))
        }
        // A usable continuation wins over the HTTP status. For example, a 4xx whose body names a
        // modelled action with a non-blank hash becomes a Success.
        envelope?.toContinuation()?.let { return ApiResult.Success(it) }
        // An action this build cannot model is reported with the server's message, rather than as
        // a generic status failure.
        if (envelope != null && envelope.namesUnmodelledAction()) {
            return ApiResult.Failure(
                SocialProtocolException(envelope.message ?: STEP_UNAVAILABLE)
            )
        }
        // This is reached for an unparseable body, for an envelope with no next action, or for a
        // known action with a blank hash.
        return toMappedFailureReusing(response, payload)
    }

    // The error body is read once so the envelope parse and the failure mapping
    // share the same text.
    private fun errorPayload(response: ApiResponse<*>): ErrorPayload {
        // With no error body, the payload has empty text and no content type, so the mapping
        // relies on the status code.
        val body = response.errorBody() ?: return ErrorPayload("", null)
        val contentType = body.contentType()
        // OkHttp's string() consumes the body, which is why the text is kept and reused. A read
        // error yields empty text instead of throwing.
        val text = runCatching { body.string() }
            .getOrDefault("")
        return ErrorPayload(text, contentType)
    }

    /**
     * Account-mutation responses carry the same continuation envelope the login
     * stages do, with `success` as the in-body failure flag; a closed flow here
     * means the mutation finished.
     */
    private suspend fun accountMutationResult(
        response: ApiResponse<SocialFlowResponseDto>
    ): ApiResult<SocialContinuation?> {
        // The non-2xx path returns either a non-null continuation or a failure, never null.
        if (!response.isSuccessful) return continuationOrFailure(response)
        // An empty 2xx body is a protocol failure, not a finished mutation.
        val next = response.body()
            ?: return ApiResult.Failure(
                SocialProtocolException(RESPONSE_WITHOUT_CONTINUATION)
            )
        // The failure flag is checked before the closed-flow test, so a body with success false
        // and action NONE is reported as a failure carrying its message, not as a completed
        // mutation.
        if (next.success == false) return next.toFlowResult()
        // Success(null) signals that the mutation completed and no further step is needed.
        if (next.namesClosedFlow()) return ApiResult.Success(null)
        return next.toFlowResult()
    }

    /**
     * Shared by register and verifyPassword. It returns a non-null continuation or a failure.
     */
    private suspend fun flowResult(response: ApiResponse<SocialFlowResponseDto>): ApiResult<SocialContinuation> {
        if (response.isSuccessful) {
            // A 2xx with no body has nothing to continue with, so it fails with
            // RESPONSE_WITHOUT_CONTINUATION.
            val body = response.body() ?: return ApiResult.Failure(
                SocialProtocolException(
                    RESPONSE_WITHOUT_CONTINUATION
                )
            )
            return body.toFlowResult()
        }
        return continuationOrFailure(response)
    }

    /**
     * Handles the login-restriction OTP envelope. Unlike flowResult, it has no success flag and no
     * unmodelled-action message.
     */
    private suspend fun otpResult(
        response: ApiResponse<LoginRestrictionActionResponseDto>
    ): ApiResult<SocialContinuation> {
        if (response.isSuccessful) {
            val body = response.body()
            // Here a closed flow is a failure, as in flowResult, whereas account mutations treat
            // it as success.
            if (body != null && body.namesClosedFlow()) {
                return ApiResult.Failure(SocialFlowClosedException(body.message))
            }
            body?.toContinuation()?.let { return ApiResult.Success(it) }
            // A null body, an unknown action or a blank hash all end here with the same generic
            // message.
            return ApiResult.Failure(SocialProtocolException(RESPONSE_WITHOUT_CONTINUATION))
        }
        // The error body is not inspected for a continuation; the status and body go straight to
        // the shared mapper.
        return response.toMappedFailure()
    }

    private fun isHttpsUrl(url: String): Boolean =
        runCatching {
            val uri = URI(url)
            uri.scheme.equals(HTTPS, ignoreCase = true)
                    && !uri.host.isNullOrBlank()
        }
            .getOrDefault(false)

    /**
     * Wraps a continuation found in a non-2xx login response as the Next outcome; failures pass
     * through as they are.
     */
    private suspend fun loginResult(
        response: ApiResponse<LoginResponseDto>
    ): ApiResult<SocialLoginOutcome> =
        when (val collected = continuationOrFailure(response)) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    SocialLoginOutcome.Next(
                        collected.value
                    )
                )
            }
            is ApiResult.Failure -> collected
        }

    /**
     * Maps a failed registration: self-exclusion and guest-player failures pass
     * through; a `FROZEN` code becomes [UserFrozenException]; anything else is a
     * [SocialRegistrationRejectedException] carrying the body's code and message.
     */
    private suspend fun registrationFailure(
        response: ApiResponse<*>
    ): ApiResult.Failure {
        // The body is read once and shared by the mapper and the envelope parse below.
        val payload = errorPayload(response)
        // The mapping runs first so that its typed exceptions can be checked before the body's
        // code is considered.
        val failure = toMappedFailureReusing(response, payload)
        // Both exception types are returned unchanged, whatever code the body carries.
        if (failure.exception is SelfExclusionException || failure.exception is GuestPlayerException) return failure
        val dto = payload.toFlowResponse()
        // The envelope's message takes precedence; the mapped exception's message is used only
        // when the body has none or is unparseable.
        val message = dto?.message ?: failure.exception.message
        // The match is exact and case-sensitive, so a code of "frozen" falls through to
        // SocialRegistrationRejectedException.
        if (dto?.code == FROZEN) {
            return ApiResult.Failure(
                UserFrozenException(
                    message.orEmpty()
                )
            )
        }
        // The code is null when the body is not a parseable envelope, so callers must handle a
        // rejection without a code.
        return ApiResult.Failure(
            SocialRegistrationRejectedException(
                dto?.code,
                message
            )
        )
    }

    /**
     * A new body is built from the cached text because the original was consumed in errorPayload.
     * A new SkywindErrorHandler is created on every call.
     */
    private suspend fun toMappedFailureReusing(
        response: ApiResponse<*>,
        payload: ErrorPayload
    ): ApiResult.Failure =
        getMappedException(
            response.code(),
            payload.text.toResponseBody(payload.contentType),
            SkywindErrorHandler()
        )

    /**
     * Returns false when next is absent, so an envelope with no next step is not treated as
     * closed.
     */
    private fun SocialFlowResponseDto.namesClosedFlow(): Boolean =
        next?.action == SocialAction.NONE.wire

    /**
     * Same test as for the flow envelope, applied to the OTP response type.
     */
    private fun LoginRestrictionActionResponseDto.namesClosedFlow(): Boolean =
        next?.action == SocialAction.NONE.wire

    // An action this build has no [SocialAction] for.
    private fun SocialFlowResponseDto.namesUnmodelledAction(): Boolean {
        // A missing action is not unmodelled; only a present value that fromWireOrNull cannot
        // resolve counts.
        val action = next?.action
        return action != null && SocialAction.fromWireOrNull(action) == null
    }

    /**
     * Returns null unless the action is modelled and not NONE and the hash is non-blank. For
     * example, a known action with hash "  " yields null.
     */
    private fun SocialFlowResponseDto.toContinuation(): SocialContinuation? {
        val action = SocialAction.fromWireOrNull(next?.action)
            ?.takeIf { it != SocialAction.NONE }
            ?: return null
        val hash = authHash?.takeUnless { it.isBlank() } ?: return null
        // When there is no next or no extra data, data is null, but withEnvelopeLoginAttempts may
        // still create extra data from the envelope's count.
        val data = next?.extraData?.toDomain()
        return SocialContinuation(action, hash, message, data.withEnvelopeLoginAttempts(leftFailedLoginCount))
    }

    /**
     * Unlike the flow-envelope version, no failed-login count is merged here.
     */
    private fun LoginRestrictionActionResponseDto.toContinuation(): SocialContinuation? {
        val action = SocialAction.fromWireOrNull(next?.action)
            ?.takeIf { it != SocialAction.NONE }
            ?: return null
        val hash = authHash?.takeUnless { it.isBlank() } ?: return null
        return SocialContinuation(action, hash, message, next?.extraData?.toSocialExtra())
    }

    /**
     * Cases: success true or null with NONE gives a closed-flow failure, and with a usable
     * continuation gives Success. A success of false always fails, even if a continuation is
     * present.
     */
    private fun SocialFlowResponseDto.toFlowResult(): ApiResult<SocialContinuation> {
        if (success != false) {
            if (namesClosedFlow()) {
                return ApiResult.Failure(SocialFlowClosedException(message))
            }
            toContinuation()?.let { return ApiResult.Success(it) }
        }
        // success false or an unknown action uses the server's message, or STEP_UNAVAILABLE if
        // there is none. A known action with a blank hash, or no action at all, gives
        // RESPONSE_WITHOUT_CONTINUATION.
        val text = if (success == false || namesUnmodelledAction()) {
            message ?: STEP_UNAVAILABLE
        } else {
            RESPONSE_WITHOUT_CONTINUATION
        }
        return ApiResult.Failure(SocialProtocolException(text))
    }

    /**
     * Any parse exception becomes null, so callers treat an unreadable body the same as a missing
     * envelope.
     */
    private fun ErrorPayload.toFlowResponse(): SocialFlowResponseDto? =
        runCatching { ResponseParser.parseError<SocialFlowResponseDto>(text) }
            .getOrNull()

    /**
     * A null linked flag counts as not linked; an unknown platform drops the whole entry.
     */
    private fun SocialAccountDto.toAccount(): SocialAccount? {
        val platform = SocialPlatform.fromWireOrNull(socialPlatform) ?: return null
        return SocialAccount(platform, linked == true)
    }

    /**
     * A field-for-field copy of the flow envelope's extra data; no values are defaulted or
     * validated here.
     */
    private fun SocialNextExtraDataDto.toDomain(): SocialNextExtraData =
        SocialNextExtraData(
            countryCode = countryCode,
            phoneNumberLastDigits = phoneNumberLastDigits,
            leftVerifyCodeAttempts = leftVerifyCodeAttempts,
            leftSendCodeAttempts = leftSendCodeAttempts,
            firstName = firstName,
            lastName = lastName,
            email = email,
            verifyCodeLimit = verifyCodeLimit,
            sendCodeByPhoneLimit = sendCodeByPhoneLimit,
        )

    // Login-restriction steps may send the full number instead of its last digits.
    private fun LoginRestrictionNextExtraDataDto.toSocialExtra(): SocialNextExtraData =
        SocialNextExtraData(
            leftVerifyCodeAttempts = leftVerifyCodeAttempts,
            leftSendCodeAttempts = leftSendCodeAttempts,
            verifyCodeLimit = verifyCodeLimit,
            sendCodeByPhoneLimit = sendCodeByPhoneLimit,
            phoneNumberLastDigits = phoneNumberLastDigits ?: phoneNumber,
            countryCode = countryCode,
        )

    // Carries the envelope's failed-login count when the step gives no verify-code attempts.
    private fun SocialNextExtraData?.withEnvelopeLoginAttempts(leftFailedLoginCount: Int?): SocialNextExtraData? {
        // The count is copied only when it is present and there are no verify-code attempts. For
        // example, null data with count 2 becomes new extra data with leftFailedLoginCount 2; data
        // with three verify attempts is returned unchanged.
        if (leftFailedLoginCount != null && this?.leftVerifyCodeAttempts == null) {
            return (this ?: SocialNextExtraData()).copy(leftFailedLoginCount = leftFailedLoginCount)
        }
        return this
    }

    /**
     * Fields with a null or blank name are dropped. Null required or readOnly flags become false.
     */
    private fun SocialFieldDto.toField(): SocialField? {
        val fieldName = name?.takeUnless { it.isBlank() } ?: return null
        // The arguments are positional, so their order must match SocialField's constructor.
        return SocialField(
            fieldName,
            dataType,
            required == true,
            readOnly == true,
            orderNumber,
            validationType,
            validationValue,
            errorMessage,
            stepNumber
        )
    }

    /**
     * All four conditions must hold, or the result is PROVIDER_UNAVAILABLE.
     */
    private fun SocialProviderConfigDto.toProviderConfig(): ApiResult<SocialProviderConfig> {
        val siteUrl = url?.trim()?.takeUnless { it.isBlank() }
        val key = publicKey?.takeUnless { it.isBlank() }
        // The status comparison ignores case, so "Enabled" is accepted, while an http URL is
        // rejected even when enabled.
        if (status.equals(ENABLED, ignoreCase = true) && siteUrl != null && key != null && isHttpsUrl(siteUrl)) {
            // Unknown platform values are skipped. A null or empty list still yields a valid
            // config with no platforms.
            val platforms = (socialPlatforms ?: emptyList()).mapNotNull { SocialPlatform.fromWireOrNull(it) }
            return ApiResult.Success(SocialProviderConfig(siteUrl, key, platforms))
        }
        return ApiResult.Failure(SocialProtocolException(PROVIDER_UNAVAILABLE))
    }

    /**
     * A null field list gives an empty schema rather than a failure.
     */
    private fun SocialRegistrationSchemaDto.toSchema(): SocialRegistrationSchema =
        SocialRegistrationSchema((fields ?: emptyList()).mapNotNull { it.toField() })

    /**
     * The message strings here become exception messages, and the key strings become request-body
     * keys.
     */
    private companion object {
        private const val LOGIN_WITHOUT_BODY = "Social login returned no body"
        private const val PROVIDER_UNAVAILABLE = "Social provider is disabled or misconfigured"
        private const val RESPONSE_WITHOUT_CONTINUATION =
            "Social response carried no usable continuation"
        private const val STEP_UNAVAILABLE =
            "Social response named a step this build cannot run"
        // Keys merged into the registration body by register, overriding any form field with the
        // same name.
        private const val AUTH_HASH = "authHash"
        private const val DEVICE_INFO = "deviceInfo"
        private const val ENABLED = "enabled"
        // Compared case-sensitively against the envelope code in registrationFailure.
        private const val FROZEN = "FROZEN"
        private const val HTTPS = "https"
        private const val TAG = "Social"
        // Passed as a header string, not a boolean, on the calls that take withCredentials.
        private const val WITH_CREDENTIALS_FALSE = "false"
    }
}
