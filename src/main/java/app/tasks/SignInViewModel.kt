/*
 * Turns a social sign-in result into a backend login, then routes the user by the outcome.
 * loginWithFacebookUseCase is awaited from construction, loginWithTwitterUseCase when
 * observeTwitterSignIn is called, and loginWithGoogleUseCase when a Google credential arrives.
 * Each success stores the provider's names and email as the view model's UserForm data, then
 * passes the provider token to signInWithToken. signInWithToken calls socialLoginUseCase and hands
 * the LoginResponse to handleLoginResponse, which chooses navigation or a snack bar. The stored
 * data must be written before signInWithToken runs, because the USER_NOT_FOUND branch reads it to
 * fill the sign-up screen.
 */
package app.tasks

import androidx.lifecycle.viewModelScope
import app.auth.GoogleCredentialsResponse
import app.rewards.BaseViewModel
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.SocialLoginResult
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.credentials.exceptions.GetCredentialException
import kotlinx.coroutines.launch
import app.navigation3.DefaultButOpens
import app.navigation3.NavigationDispatcher
import app.navigation3.NavigationSource
import app.navigation3.SignUp
import app.navigation3.SubscriptionCheckout as CheckoutScreen
import account.items.MessageType
import account.items.ShowSnackBar
import app.auth.CredentialErrorMapper
import app.auth.SocialAuthLoginUseCase
import app.auth.SocialAuthSignOutUseCase
import app.auth.SocialAuthUnlinkUseCase
import app.auth.SocialLoginUseCase
import app.auth.CredentialErrorType
import app.result.Success
import com.melrorel.domain.entities.requests.login.SocialLoginRequest

/**
 * redirectsTo is fixed at construction and decides where a successful login navigates, so every
 * sign-in path from one instance leads to the same target.
 */
class SignInViewModel(
    private val redirectsTo: LoginParcelable,
    val callbackManager: CallbackManager,
    val loginManager: LoginManager,
    private val socialLoginUseCase: SocialLoginUseCase,
    private val loginWithFacebookUseCase: SocialAuthSignOutUseCase,
    private val loginWithGoogleUseCase: SocialAuthLoginUseCase,
    private val googleExceptionHandleUseCase: CredentialErrorMapper,
    private val loginWithTwitterUseCase: SocialAuthUnlinkUseCase,
    navRemote: NavigationDispatcher,
) : BaseViewModel<UserForm>(navRemote) {
    // OAuth web client id used for Google sign-in
    val webClientId =
        "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

    /** The details the provider callback stored (the view model's data). */
    private val data: UserForm get() = getData()

    /**
     * Runs once when the view model is created, so the loginWithFacebookUseCase result is awaited
     * without any call from the screen.
     */
    init {
        viewModelScope.launch {
            // Null names or email become empty strings before being stored, so the sign-up screen
            // never receives null fields.
            loginWithFacebookUseCase.awaitResult(
                params = Unit,
                onSuccess = { result: SocialSignInResponse ->
                    updateState(
                        data = UserForm(
                            result.firstName.orEmpty(),
                            result.lastName.orEmpty(),
                            result.email.orEmpty(),
                        ),
                    )
                    signInWithToken(result.token)
                },
                onError = { exception ->
                    logSignInFailure(exception.toString())
                    updateState(isLoading = false)
                },
            )
        }
    }

    /**
     * Each call launches a new coroutine, so calling it twice leaves two awaits on
     * loginWithTwitterUseCase at once.
     */
    fun observeTwitterSignIn() {
        viewModelScope.launch {
            loginWithTwitterUseCase.awaitResult(
                params = Unit,
                onSuccess = { result: SocialSignInResponse ->
                    updateState(
                        data = UserForm(
                            result.firstName.orEmpty(),
                            result.lastName.orEmpty(),
                            result.email.orEmpty(),
                        ),
                    )
                    signInWithToken(result.token)
                },
                onError = { exception ->
                    logSignInFailure(exception.toString())
                    updateState(isLoading = false)
                },
            )
        }
    }

    /**
     * Branches on the numeric loginResult code compared with each SocialLoginResult code; every
     * navigating branch pops up to 0 inclusively.
     */
    private fun handleLoginResponse(response: LoginResponse, redirectsTo: LoginParcelable) {
        when (response.loginResult) {
            SocialLoginResult.SUCCESS.code -> {
                when (redirectsTo) {
                    // RedirectTargets is matched by equality rather than by type, unlike the other
                    // two cases.
                    RedirectTargets -> {
                        navigateTo(NavigationSource) { popUpTo(0) { inclusive = true } }
                    }
                    is SubscriptionCheckout -> {
                        navigateTo(
                            DefaultButOpens(
                                CheckoutScreen(
                                    redirectsTo.subscriptionPlan,
                                    false,
                                    redirectsTo.selectedSubscriptionType,
                                ),
                            ),
                        ) { popUpTo(0) { inclusive = true } }
                    }
                    is OtherScreen -> {
                        navigateTo(DefaultButOpens(redirectsTo.appScreen)) { popUpTo(0) { inclusive = true } }
                    }
                }
            }
            // Reads the names and email stored by a provider callback; if signInWithToken was
            // called directly, these are the empty strings from createEmptyData.
            SocialLoginResult.USER_NOT_FOUND.code -> {
                navigateTo(
                    SignUp(
                        UserDetails(data.firstName, data.lastName, data.email),
                        redirectsTo,
                    ),
                ) { popUpTo(0) { inclusive = true } }
            }
            SocialLoginResult.INVALID_TOKEN.code -> {
                postAction(ShowSnackBar("Token is invalid!", MessageType.ERROR))
            }
            else -> {
                // The raw code is shown in the message; a loginResult of 7 gives "Unknown login
                // result 7".
                postAction(
                    ShowSnackBar("Unknown login result ${response.loginResult}", MessageType.WARNING),
                )
            }
        }
        // Runs after every branch, including the ones that navigate, so the loading flag is
        // cleared whatever the result code.
        updateState(isLoading = false)
    }

    /**
     * Supplies the starting data, used until a provider callback stores real details.
     */
    override fun createEmptyData(): UserForm {
        return UserForm("", "", "")
    }

    /**
     * Public and does not set the loading flag itself; only the Google path raises it before
     * reaching here.
     */
    fun signInWithToken(token: String) {
        viewModelScope.launch {
            socialLoginUseCase.awaitResult(
                params = SocialLoginRequest(token),
                onSuccess = { result -> handleLoginResponse(result, redirectsTo) },
                onError = {
                    postAction(ShowSnackBar("Sign in failed $it", MessageType.ERROR))
                    updateState(isLoading = false)
                },
            )
        }
    }

    fun signInWithGoogleResult(result: GoogleCredentialsResponse) {
        // The flag is raised before the coroutine starts, so loading shows while the credential is
        // checked.
        updateState(isLoading = true)
        viewModelScope.launch {
            // On failure, the mapper is called with null as its second argument, and only a
            // Success result supplies the shown value; a mapper result that is not a Success also
            // falls back to UNKNOWN.
            loginWithGoogleUseCase.awaitResult(
                params = result,
                onSuccess = { result ->
                    updateState(
                        data = UserForm(
                            result.firstName.orEmpty(),
                            result.lastName.orEmpty(),
                            result.email.orEmpty(),
                        ),
                    )
                    signInWithToken(result.token)
                },
                onError = {
                    // Only a credential failure has a kind; any other failure counts as UNKNOWN.
                    val exceptionMessage = (it as? GetCredentialException)?.let { e -> googleExceptionHandleUseCase(e, null) }
                    postAction(ShowSnackBar("Sign in failed ${(exceptionMessage as? Success)?.value ?: CredentialErrorType.UNKNOWN}", MessageType.ERROR))
                    updateState(isLoading = false)
                },
            )
        }
    }

    /**
     * The exception text is only logged at debug level, while the user sees a generic message
     * without the detail.
     */
    private fun logSignInFailure(msg: String) {
        Logger.d("Sign in failed $msg")
        postAction(ShowSnackBar("Sign in failed", MessageType.ERROR))
    }
}
