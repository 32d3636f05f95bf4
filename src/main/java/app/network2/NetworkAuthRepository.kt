/*
 * Sends account, login and registration requests to the primary API and turns each reply into an
 * ApiResult through handleResponse, building a new API instance with createPrimaryApi on every
 * call. Web-context lookups are the only cached path: they go through a two-minute timed cache
 * keyed by the value stored under the session cookie name in localRepository. The shared state is
 * that cache plus an atomic pause deadline. pauseCache sets the deadline, and until it passes,
 * getSessionCookie clears the cache before each lookup. The two login methods first run
 * warmUpServices on the main dispatcher, then build and send their request.
 */
package app.network2

import app.result.ApiResult
import com.melrorel.domain.entities.responses.MyWalletPageInfo
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.login.ReopenAccountResponse
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import com.melrorel.domain.entities.responses.registration.EmailValidationResponse
import com.melrorel.domain.entities.responses.registration.RegistrationResponse
import app.cache2.KeyedTimedCache
import app.competitions.AccountRepository
import app.competitions.LocalRepository
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import network.handleResponse
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.mapToEmailRequest
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.requests.login.ReopenAccountRequest
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.requests.registration.CompleteProfileData
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AccountRepository implementation over the primary API. Every network method returns the handled response
 * or a Failure and throws only on cancellation, which is rethrown. Each maps failures the same way:
 * socket timeout and other interrupted IO become TimeoutError, remaining IO becomes NetworkIoError,
 * and anything else becomes UnknownError.
 */
class NetworkAuthRepository(
    private val apiProviderInterface: ApiServices,
    private val localRepository: LocalRepository
) : AccountRepository {

    var sessionToken = ""

    // Cache for the web context, keyed by the BOTB cookie; entries live for two minutes.
    private val webContextCache = KeyedTimedCache<String, ApiResult<WebContextResponse>>(
        120_000L,
        "webContext",
        // Only a web context of a signed-in user (a non-empty, non-zero userId) is kept.
        { result ->
            val userId = (result as? Success)?.value?.userId
            // A Failure, or a Success whose value has a null userId, gives null here, so failed
            // lookups and contexts with no user fail the predicate and are not kept.
            !userId.isNullOrEmpty() && userId != "00000000-0000-0000-0000-000000000000"
        },
        // Logs name the session by the cookie's hash, never by the cookie itself.
        { cookie -> if (cookie.isBlank()) "anonymous" else "session#${cookie.hashCode()}" }
    )

    /** The web-context cache; log-out clears it. */
    val cache: KeyedTimedCache<String, ApiResult<WebContextResponse>> get() = webContextCache

    /** Time in epoch millis until which the cache is cleared before each lookup. 0 = no pause. */
    private val cachePauseUntil = AtomicLong(0L)

    // Runs two startup steps on the main thread before a login request.
    private suspend fun warmUpServices() {
        // Each withContext suspends until its block finishes on Main, so the two steps run one
        // after the other, and both end before the caller goes on to its request.
        withContext(Dispatchers.Main) { WebViewSessionCleanup.clearCookies() }
        withContext(Dispatchers.Main) { WebViewSessionCleanup.clearWebStorage() }
    }

    /**
     * Sends the profile data as given, with no local checks, and returns whatever handleResponse
     * makes of the reply.
     */
    override suspend fun completeProfile(data: CompleteProfileData): ApiResult<CompleteProfileResponse> {
        // Catch order matters here and in every method below. SocketTimeoutException extends
        // InterruptedIOException, which extends IOException, so the narrower handlers must come
        // first or a socket timeout would land in the IO handler as NetworkIoError.
        // CancellationException must come before the catch-all Exception or it would become
        // UnknownError instead of being rethrown.
        return try {
            // createPrimaryApi is called inside the try, so an exception while building the API is
            // mapped like a failed request.
            handleResponse(
                response = apiProviderInterface.createPrimaryApi().completeProfile(data)
            )
        } catch (e: SocketTimeoutException) {
            // The severity check skips the log call when Debug is filtered out. For example, with
            // minSeverity at Info this message is dropped, but Failure(TimeoutError) is still
            // returned.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            // Cancellation is rethrown so the calling coroutine stops.
            throw e
        } catch (e: InterruptedIOException) {
            // Other interrupted IO is logged at Error, while socket timeouts are logged at Debug,
            // yet both give the same TimeoutError.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Reads the wallet page info with a fresh request on each call; unlike the web context,
     * nothing here is cached.
     */
    override suspend fun getCurrentUser(): ApiResult<MyWalletPageInfo> {
        return try {
            handleResponse(
                response = apiProviderInterface.createPrimaryApi().getMyWalletPageInfo()
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Reading the time and the deadline once keeps both checks below working on the same values,
     * even if pauseCache runs at the same moment.
     */
    override suspend fun getSessionCookie(): ApiResult<WebContextResponse> {
        val now = System.currentTimeMillis()
        val pauseUntil = cachePauseUntil.get()
        // Worked example: pauseCache(5000) at t=1000 stores 6000. A call at t=3000 clears the
        // cache, a call at t=7000 resets the deadline to 0, and later calls skip both branches.
        if (now < pauseUntil) {
            // Still within the pause window: drop the cached value
            webContextCache.clear()
        } else if (pauseUntil != 0L) {
            // Pause expired
            if (cachePauseUntil.compareAndSet(pauseUntil, 0L)) {
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.processLog(Severity.Debug, "KeyedTimedCache", null, "webContext: cache pause ended")
                }
            }
        }
        // The key is the value localRepository holds under the cookie name, so each distinct
        // session gets its own entry. fetchWebContext is passed by reference and runs only when
        // getOrFetch needs a value.
        return webContextCache.getOrFetch(
            localRepository.getValue(".BOTB="),
            ::fetchWebContext
        )
    }

    /**
     * warmUpServices runs before the try, so an exception it throws, cancellation included, leaves
     * this method uncaught instead of becoming a Failure.
     */
    override suspend fun loginWithEmail(email: String, password: String): ApiResult<LoginResponse> {
        warmUpServices()
        return try {
            // The API instance and the request are built inside the try, so a failure in either is
            // mapped like a network failure.
            val api = apiProviderInterface.createPrimaryApi()
            val request = EmailLoginRequest(
                email = email,
                password = password
            )
            handleResponse(
                response = api.loginWithEmail(request)
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Follows the same order as loginWithEmail: warm-up outside the try, then a request built
     * inside it. The token is sent unchanged as externalIdToken.
     */
    override suspend fun loginWithSocial(token: String): ApiResult<LoginResponse> {
        warmUpServices()
        return try {
            val api = apiProviderInterface.createPrimaryApi()
            val request = SocialLoginRequest(
                externalIdToken = token
            )
            handleResponse(
                response = api.loginViaSocialMedia(request)
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Each call replaces any earlier deadline instead of extending it. A 10-second pause followed
     * by pauseCache(1000) ends after about one second.
     */
    override fun pauseCache(millis: Long) {
        // With millis at 0 or below, the deadline is already reached, so the next lookup ends the
        // pause at once. A millis large enough to overflow the sum gives a negative deadline,
        // which the next lookup also treats as ended.
        cachePauseUntil.set(System.currentTimeMillis() + millis)
        val message = "webContext: cache pause started for ${millis}ms"
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "KeyedTimedCache", null, message)
        }
    }

    /**
     * The caller's request object is passed to the API as is; the mapping of failures matches the
     * other methods.
     */
    override suspend fun reopenAccount(request: ReopenAccountRequest): ApiResult<ReopenAccountResponse> {
        return try {
            handleResponse(
                response = apiProviderInterface.createPrimaryApi().reopenAccount(request)
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Unlike the login methods, registration does not run warmUpServices first.
     */
    override suspend fun registerWithEmail(details: UserDetails): ApiResult<RegistrationResponse> {
        return try {
            val api = apiProviderInterface.createPrimaryApi()
            // The mapping runs inside the try. If it throws, the result is a Failure (UnknownError
            // unless the exception is an IOException); cancellation is rethrown.
            val request = details.mapToEmailRequest()
            handleResponse(
                response = api.registerWithEmail(request)
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * The email is sent exactly as given, so a blank or badly formed address still reaches the API
     * and its verdict comes back through handleResponse.
     */
    override suspend fun validateSignupEmail(email: String): ApiResult<EmailValidationResponse> {
        return try {
            handleResponse(
                response = apiProviderInterface.createPrimaryApi().validateSignupEmail(email)
            )
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /** The web context behind the session cookie, fetched when webContextCache has no fresh entry. */
    private suspend fun fetchWebContext(): ApiResult<WebContextResponse> = try {
        // Maps failures like the methods above, but logs through Logger.d and Logger.e, which use
        // the logger's own tag and severity check instead of the empty tag used elsewhere. Because
        // the cache predicate rejects every Failure, none of these results is stored.
        handleResponse(apiProviderInterface.createPrimaryApi().getWebContext())
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }
}
