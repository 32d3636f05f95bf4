package app.auth

import app.logging.core.BasePlayer
import app.result.Success
import g5.b0_2
import kotlinx.coroutines.CoroutineScope

/**
 * params must be a b0_2, or the cast throws.
 */
class CredentialErrorMapper(id: Int) : BasePlayer(id) {
    override suspend fun execute(params: Any?, scope: CoroutineScope?): Any? {
        val exception = params as b0_2
        // The user-cancel type needs an exact match and is checked before the substring checks.
        // Any other type maps to UNKNOWN, and the result is always Success.
        return when {
            exception.a() == "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> Success(CredentialErrorType.CANCELLED)
            exception.a().contains("TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION") -> Success(CredentialErrorType.NO_ACCOUNT)
            exception.a().contains("TYPE_NO_CREDENTIAL") -> Success(CredentialErrorType.NO_CREDENTIALS)
            else -> Success(CredentialErrorType.UNKNOWN)
        }
    }
}
