/*
 * Logs the user out of every sign-in source and clears local session data. It signs out of
 * Firebase and Facebook, resets key/value storage while keeping the stored environment, and clears
 * WebView cookies and web storage on the main thread. It then empties two repository caches,
 * records the logged-out status and clears Credential Manager state.
 */
package app.auth

import analytics2.KeyValueStorage
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.competitions.AccountRepository
import app.competitions.LocalStore
import app.network2.NetworkAuthRepository
import app.network2.PrizeRepository
import app.network2.WebViewSessionCleanup
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val firebaseAuth: FirebaseAuth,
    private val loginManager: LoginManager,
    private val localStorage: KeyValueStorage,
    private val credentialManager: CredentialManager,
    private val handleLogoutUseCase: SetLoggedOutStatusAction,
    private val accountRepository: AccountRepository,
    private val prizesRepository: LocalStore,
    private val context: Context
) {
    /**
     * Steps run one after another in this order, so a throw from any step stops the ones after it,
     * and credential state is cleared last.
     */
    suspend fun logout() {
        // Sign out of Firebase
        firebaseAuth.signOut()

        // Log out from Facebook SDK
        loginManager.logOut()

        // Save environment before clearing
        val savedEnvironment = localStorage.get("KEY_ENVIRONMENT", "") ?: ""

        // Clear local storage
        localStorage.clear()

        // Restore environment after clearing
        if (savedEnvironment.isNotEmpty()) {
            // Only the "KEY_ENVIRONMENT" entry survives the clear. An empty saved value is not
            // written back, so the key stays absent.
            localStorage.set("KEY_ENVIRONMENT", savedEnvironment)
        }

        // Cleanup that has to run on the main thread
        withContext(Dispatchers.Main) {
            // Both WebView cleanups switch to Dispatchers.Main and back in turn, then the rest of
            // logout carries on in the caller's context.
            WebViewSessionCleanup.clearCookies()
        }
        withContext(Dispatchers.Main) {
            WebViewSessionCleanup.clearWebStorage()
        }

        // Clear repository caches
        (accountRepository as NetworkAuthRepository).cache.clear()
        (prizesRepository as PrizeRepository).cache.clear()

        // Update logout status
        handleLogoutUseCase.execute(Unit, null)

        // Clear Credential Manager session state
        clearCredentialSessionState(credentialManager)
    }

    private suspend fun clearCredentialSessionState(credentialManager: CredentialManager) {
        // A new, empty ClearCredentialStateRequest asks Credential Manager to drop the app's
        // current credential session.
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }
}
