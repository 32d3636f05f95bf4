package app.auth

import androidx.credentials.GetCredentialResponse

/**
 * Holds the GetCredentialResponse returned for a credential request.
 */
data class GoogleCredentialsResponse(val result: GetCredentialResponse)
