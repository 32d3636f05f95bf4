package app.signin

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.auth.GoogleCredentialsResponse
import app.tasks.SignInViewModel
import co.touchlab.kermit.Logger
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** A full-width social sign-in button: the provider's logo (in its own colours) and [text]. */
@Composable
fun Icon2(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    onClick: () -> Unit,
    textFontFamily: FontFamily,
) {
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Icon(painter, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(8.dp))
        Text(text, fontFamily = textFontFamily)
    }
}

/**
 * Google sign-in through the Credential Manager (any Google account on the device, for the
 * view model's web client id); the credential goes to [viewModel], a failure is only logged.
 */
suspend fun googleSignIn(viewModel: SignInViewModel, context: Context) {
    val request = GetCredentialRequest.Builder()
        .addCredentialOption(
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(viewModel.webClientId)
                .build()
        )
        .build()
    try {
        val response = CredentialManager.create(context).getCredential(context, request)
        viewModel.signInWithGoogleResult(GoogleCredentialsResponse(response))
    } catch (e: Exception) {
        Logger.e("Google sign-in failed: ${e.message}", tag = "SignIn")
    }
}
