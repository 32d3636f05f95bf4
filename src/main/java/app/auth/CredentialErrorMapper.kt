/*
 * Turns a GetCredentialException into a CredentialErrorType by testing its type string, and
 * returns Success for every outcome, including unrecognised types.
 */
package app.auth

import androidx.credentials.exceptions.GetCredentialException
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Maps a failed credential request to the error kind the sign-in screen shows.
 */
class CredentialErrorMapper(id: Int) : BasePlayer<GetCredentialException, CredentialErrorType>(id) {
    override suspend fun loadAsync(exception: GetCredentialException, scope: CoroutineScope?): ApiResult<CredentialErrorType> {
        return when {
            // Branches are tried in order. Cancellation needs an exact type match, the other two
            // need only a substring, and anything unmatched falls to UNKNOWN.
            exception.type == "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> Success(CredentialErrorType.CANCELLED)
            exception.type.contains("TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION") -> Success(CredentialErrorType.NO_ACCOUNT)
            exception.type.contains("TYPE_NO_CREDENTIAL") -> Success(CredentialErrorType.NO_CREDENTIALS)
            else -> Success(CredentialErrorType.UNKNOWN)
        }
    }
}
