package app.competitions

import androidx.credentials.GetCredentialResponse
import app.result.ApiResult
import com.melrorel.domain.entities.responses.login.SocialSignInResponse

/** Signs the player in with the Google credential the credential manager returned. */
interface SignInProvider {
    suspend fun signIn(credentialResponse: GetCredentialResponse): ApiResult<SocialSignInResponse>
}
