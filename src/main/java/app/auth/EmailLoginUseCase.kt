/*
 * Signs a user in with email and password, turning the repository's string result code into a
 * success or a specific login error. A repository failure is passed on unchanged. For a success,
 * code "1" returns the response and codes "2" and "3" map straight to errors. Codes "5" and "6"
 * read the first login message and parse key/value details from it for a suspended or closed
 * account. If those details are missing or incomplete, the result falls back to LoginFailed, and
 * so does any other code.
 */
package app.auth

import account.ClosedAccountInfo
import account.SuspendedAccountInfo
import app.competitions.AccountRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.usecases.base.SWError
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope

class EmailLoginUseCase(private val accountRepository: AccountRepository) : BasePlayer<EmailLoginRequest, LoginResponse>() {
    override suspend fun loadAsync(request: EmailLoginRequest, scope: CoroutineScope?): ApiResult<LoginResponse> {
        return when (val result = accountRepository.loginWithEmail(request.email, request.password)) {
            is Success -> {
                val response = result.data
                // Codes are compared as strings, so a code such as "4", or a null result, goes to
                // the else branch and becomes LoginFailed.
                when (response.loginResult) {
                    "1" -> Success(response) // LOGIN_OK
                    "2" -> Failure(SWError.LoginError.LoginFailed) // LOGIN_FAILURE
                    "3" -> Failure(SWError.LoginError.LoginPasswordExpired(
                        response.loginMessages?.firstOrNull()?.messageText ?: ""
                    )) // LOGIN_PASSWORD_EXPIRED
                    "5" -> {
                        // A null message list, an empty list or a null text all give "", which has
                        // no '?', so the result is LoginFailed.
                        val message = response.loginMessages?.firstOrNull()?.messageText ?: ""
                        // Suspension details come as a URL query string
                        var suspendedInfo: SuspendedAccountInfo? = null
                        // Only the text after the first '?' is parsed. For example,
                        // "x?suspended_active=true&until=a%20b" gives the pairs
                        // suspended_active=true and until=a b.
                        val queryStart = message.indexOf('?')
                        if (queryStart >= 0) {
                            val params = message.substring(queryStart + 1)
                                .split('&')
                                .mapNotNull { part ->
                                    val separator = part.indexOf('=')
                                    // A piece with no '=' (index -1) or with an empty key such as
                                    // "=v" (index 0) is dropped. A value may still be empty, as in
                                    // "until=".
                                    if (separator <= 0) {
                                        null
                                    } else {
                                        val key = part.substring(0, separator)
                                        var value = part.substring(separator + 1)
                                        try {
                                            // Decoding turns "%20" and '+' into spaces. A
                                            // malformed escape throws, and the raw text is kept,
                                            // so one bad value does not drop its key.
                                            value = URLDecoder.decode(value, Charsets.UTF_8.name())
                                        } catch (e: Exception) {
                                            // keep the undecoded value
                                        }
                                        key to value
                                    }
                                }
                                .toMap()
                            // The flag must equal the exact string "true". A blank or absent until
                            // is stored as null, so "suspended_active=true&until=" still yields
                            // AccountSuspended(null).
                            if (params["suspended_active"] == "true") {
                                suspendedInfo = SuspendedAccountInfo(params["until"]?.takeIf { !it.isBlank() })
                            }
                        }
                        // When the flag is missing or not "true", suspendedInfo stays null and the
                        // user gets the generic LoginFailed error.
                        Failure(if (suspendedInfo != null) {
                            SWError.LoginError.AccountSuspended(suspendedInfo.until)
                        } else {
                            SWError.LoginError.LoginFailed
                        })
                    }
                    "6" -> {
                        val message = response.loginMessages?.firstOrNull()?.messageText ?: ""
                        // Closed account details follow the prefix as '$'-separated key=value pairs
                        var closedInfo: ClosedAccountInfo? = null
                        // Without this exact, case-sensitive prefix, no details are parsed and the
                        // result is LoginFailed. Unlike code "5", these values are not
                        // URL-decoded.
                        if (message.startsWith("ReopenAccount/")) {
                            // Turning '$' into '&' lets pairs be split by either character. For
                            // example, "ReopenAccount/ClosedAccountUserId=7$Username=u1" gives two
                            // pairs.
                            val params = message.removePrefix("ReopenAccount/")
                                .replace('$', '&')
                                .split('&')
                                .mapNotNull { part ->
                                    val separator = part.indexOf('=')
                                    if (separator <= 0) {
                                        null
                                    } else {
                                        part.substring(0, separator) to part.substring(separator + 1)
                                    }
                                }
                                .toMap()
                            // The user id and username must both be present and non-blank. The
                            // close date is optional, so the example above yields
                            // AccountClosed("7", "u1", null).
                            val closedAccountUserId = params["ClosedAccountUserId"]?.takeIf { !it.isBlank() }
                            if (closedAccountUserId != null) {
                                val username = params["Username"]?.takeIf { !it.isBlank() }
                                if (username != null) {
                                    val closedAccountDate = params["ClosedAccountDate"]?.takeIf { !it.isBlank() }
                                    closedInfo = ClosedAccountInfo(closedAccountUserId, username, closedAccountDate)
                                }
                            }
                        }
                        // closedInfo stays null when the prefix, the id or the username is
                        // missing, and the code falls back to LoginFailed.
                        Failure(if (closedInfo != null) {
                            SWError.LoginError.AccountClosed(
                                closedInfo.closedAccountUserId,
                                closedInfo.username,
                                closedInfo.closedAccountDate
                            )
                        } else {
                            SWError.LoginError.LoginFailed
                        })
                    }
                    else -> Failure(SWError.LoginError.LoginFailed)
                }
            }
            is Failure -> Failure(result.error)
        }
    }
}
