/*
 * Sends a contact-support message to the backend and reduces the outcome to a SupportSendResult.
 * One path goes through the player API with the stored auth interceptor; the other goes through
 * the site API without one. Both build a request DTO from the same seven arguments, attach the
 * configured referer and convert the response with toResult. Thrown exceptions are logged behind a
 * severity check and mapped to Failure values. Any Failure becomes false, while a Success passes
 * through the server's own success flag.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.business.ContactUsRequestDto
import com.telmerix.corelib.domain.models.business.PlayerContactUsRequestDto
import com.telmerix.corelib.domain.models.business.SupportSendResult
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import net.brimeza.AuthInterceptor2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.result.Failure
import app.result.Success

/**
 * Has an internal constructor, so only code in the same module can create a repository.
 */
class HelpRepository internal constructor(
    private val apiConfig: Skywind360Config,
    private val apiProviderInterface: ApiProviderInterface,
    authInterceptor: AuthInterceptor2) {

    /**
     * Holds the constructor's interceptor in a nullable var, which is handed to the player API
     * provider on each authenticated send.
     */
    private var authInterceptor: AuthInterceptor2? = authInterceptor

    suspend fun sendMessageToSupport(firstName: String, lastName: String, email:String, body: String, subject: String, subjectId:String, sendCopy: Boolean): SupportSendResult {
        // Network exceptions are logged and mapped to a Failure result
        val result = try {
            // Gets a player API for each call, built with the interceptor and tagged with
            // SUPPORT_TAG.
            val api = apiProviderInterface.providePlayerApi(authInterceptor, SUPPORT_TAG)
            api.contactUs(
                PlayerContactUsRequestDto(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    body = body,
                    subjectId = subjectId,
                    subjectLabel = subject,
                    sendCopy = sendCopy
                ),
                apiConfig.swReferer,
                null
            ).toResult()
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, which is itself an
            // IOException. The catches must stay ordered from most to least specific, or a socket
            // timeout would fall into a broader branch.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            // Rethrows so the caller's coroutine still sees the cancellation.
            // CancellationException extends IllegalStateException, so without this branch the
            // final Exception catch would turn it into UnknownError.
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
        // Every failure kind, whether timeout, IO or unknown, becomes the same false result, so
        // callers cannot tell them apart.
        return when(result){
            is Failure -> {
                SupportSendResult(false)
            }
            is Success -> {
                // A reply that parses successfully can still report success as false, and that
                // value is passed through unchanged.
                SupportSendResult(result.data.success)
            }
        }
    }

    suspend fun sendMessageToSupportAnonymously(firstName: String, lastName: String, email:String, body: String, subject: String, subjectId:String, sendCopy: Boolean): SupportSendResult{
        // Network exceptions are logged and mapped to a Failure result
        val result = try {
            // Gets the site API with no interceptor, so this request carries no player
            // authentication.
            val api = apiProviderInterface.provideSiteApi(tag = SUPPORT_TAG)
            api.siteControllerContactUs(
                ContactUsRequestDto(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    body = body,
                    subjectId = subjectId,
                    subjectLabel = subject,
                    sendCopy = sendCopy
                ),
                apiConfig.swReferer
            ).toResult()
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
        return when(result){
            is Failure -> {
                SupportSendResult(false)
            }
            is Success -> {
                SupportSendResult(result.data.success)
            }
        }
    }

    companion object{
        /**
         * Tag given to both API providers for the support requests.
         */
        const val SUPPORT_TAG = "Support"
    }
}
