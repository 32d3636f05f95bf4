/*
 * Builds the auth lobby from three forms, each backed by its own Koin view model: e-mail log-in,
 * social sign-in buttons and sign-up. The tab row decides which forms are composed; switching tabs
 * removes one tab's forms from composition and composes the other's. Each form renders from its
 * view model's viewState data, falling back to getData() when that data is missing or of another
 * type. Every edit and button press goes back to the view model, which owns the field values. A
 * refused log-in comes back as the dialog value in LoginState and is shown either inline or as a
 * dialog after the form.
 */
package app.signin

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.competition.ui.FlagSetter
import app.register.RegisterState
import app.register.RegisterViewModel
import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import app.tasks.SignInViewModel
import account.ClosedAccountInfo
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import app.account.dialogs.ReopenAccountDialog
import app.account.dialogs.SuspendedAccountDialog
import app.navigation3.TermsOfPlayScreen
import app.tasks.AccountClosedViewModel
import app.tasks.LoginFailed
import app.tasks.LoginState
import app.tasks.ReopenPrompt
import app.tasks.SuspendedAccount
import com.melrorel.domain.entities.UserDetails
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import validation.ValidationResult

/**
 * The auth lobby (auth_lobby_screen): a log-in tab and a sign-up tab, opening on [tab]. Both pass
 * [login] (where to go after signing in, parameters[0]) to their view models; sign-up starts from
 * [currentUser] when a social provider found no account for it.
 */
@Composable
fun ProfileTabContent(parameters: Array<Any?>, tab: LobbyTab, login: LoginParcelable, currentUser: UserDetails?) {
    // rememberSaveable keeps the chosen tab across configuration changes. The tab argument only
    // sets the first value, so a later, different argument does not switch tabs.
    var selected by rememberSaveable { mutableStateOf(tab) }
    Column(Modifier.fillMaxSize()) {
        // There is one tab per LobbyTab entry in declaration order, so selected.ordinal indexes
        // the matching tab. Any entry other than LOGIN is labelled Sign up.
        TabRow(selectedTabIndex = selected.ordinal) {
            LobbyTab.entries.forEach { lobbyTab ->
                Tab(
                    selected = selected == lobbyTab,
                    onClick = { selected = lobbyTab },
                    text = { Text(stringResource(if (lobbyTab == LobbyTab.LOGIN) R.string.login else R.string.sign_up)) }
                )
            }
        }
        when (selected) {
            LobbyTab.LOGIN -> Column {
                EmailLoginForm(login)
                Text(stringResource(R.string.or_login_with_social), Modifier.padding(horizontal = 16.dp))
                // Passes the lobby's raw parameters on to the social sign-in view model, in log-in
                // mode.
                SignInScreen(parameters, true)
            }
            LobbyTab.SIGNUP -> SignUpTab(login, currentUser)
        }
    }
}

/**
 * E-mail log-in (AccountClosedViewModel, Koin parameter [login] = where to go afterwards), with the
 * outcome of a refused log-in: the reopen prompt for a closed account, the suspended-account dialog,
 * or the failed-login message.
 */
@Composable
private fun EmailLoginForm(login: LoginParcelable) {
    // There is no key, so the instance is shared within its store owner. login is used only when
    // Koin first creates the view model.
    val viewModel = koinViewModel<AccountClosedViewModel>(parameters = { parametersOf(login) })
    val viewState by viewModel.viewState.collectAsState()
    // Null or foreign data falls back to getData(), so the fields always have a LoginState to
    // read.
    val state = viewState.data as? LoginState ?: viewModel.getData()
    // Set when Log in is tapped with no e-mail (login() sends nothing then); typing clears it.
    var emailMissing by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Editing the e-mail clears the missing-e-mail flag before the new text is forwarded; the
        // field always shows state.email.
        OutlinedTextField(
            state.email, { emailMissing = false; viewModel.onEmailChanged(it) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email_address_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            isError = emailMissing,
            supportingText = if (emailMissing) ({ Text(stringResource(R.string.email_error)) }) else null
        )
        OutlinedTextField(
            state.password, viewModel::onPasswordChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation()
        )
        // LoginFailed is shown inline as error text. The other refusals become dialogs below.
        if (state.dialog is LoginFailed) {
            Text(stringResource(R.string.login_error_failed), color = MaterialTheme.colorScheme.error)
        }
        if (viewState.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        // emailMissing is judged from the state read at this composition, before login() runs. The
        // button cannot be tapped while loading.
        Button(onClick = { emailMissing = state.email.isBlank(); viewModel.login() }, modifier = Modifier.fillMaxWidth(), enabled = !viewState.isLoading) {
            Text(stringResource(R.string.login))
        }
    }
    // Composed after the Column, so the dialogs appear over the form. Both dialogs route their
    // dismissal to resetState. Any other dialog value, including null or LoginFailed, shows no
    // dialog here.
    when (val outcome = state.dialog) {
        is ReopenPrompt -> ReopenAccountDialog(
            ClosedAccountInfo(outcome.params.closedAccountUserId, outcome.params.username, outcome.params.closedAccountDate),
            onConfirm = viewModel::reopenAccount,
            onCancel = viewModel::resetState,
            onTermsClick = { viewModel.navigateTo(TermsOfPlayScreen) }
        )
        is SuspendedAccount -> SuspendedAccountDialog(outcome.until, viewModel::resetState)
        else -> Unit
    }
}

/**
 * Log-in (or sign-up, [isLogin] false) with the social providers: Facebook, Google (Credential
 * Manager) and Twitter (Firebase), as SignInButtons draws them; a spinner while signing in.
 */
@Composable
fun SignInScreen(parameters: Array<Any?>, isLogin: Boolean) {
    // The spread passes each array element to Koin as its own positional parameter rather than as
    // one array. With no key, callers in the same store owner share this instance.
    val viewModel = koinViewModel<SignInViewModel>(parameters = { parametersOf(*parameters) })
    val viewState by viewModel.viewState.collectAsState()
    // The Facebook result reaches the view model through its callback manager.
    val facebookLauncher = rememberLauncherForActivityResult(
        viewModel.loginManager.createLogInActivityResultContract(viewModel.callbackManager, null)
    ) { }
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner shows above the buttons but does not disable them.
        if (viewState.isLoading) CircularProgressIndicator()
        // FacebookLoginAction sets loading, then launches the log-in for email and public_profile.
        val facebookLogin = remember(viewModel, facebookLauncher) { FacebookLoginAction(viewModel, facebookLauncher) }
        // The button only invokes the remembered action. The launcher's own result lambda is
        // empty, so the outcome reaches the view model another way.
        facebookSignInButton(isLogin) { facebookLogin.invoke() }
        googleSignInButton(viewModel, isLogin)
        twitterSignInButton(viewModel, isLogin)
    }
}

/** The sign-up form: names, email and password (each with its error), phone and the terms box (FlagSetter's kind 1), sent by onSignUpClick. */
@Composable
private fun SignUpTab(login: LoginParcelable, currentUser: UserDetails?) {
    // Koin reads the parameters by position: redirect, remembered email flag, email, details.
    val viewModel = koinViewModel<RegisterViewModel>(
        parameters = { parametersOf(login, false, currentUser?.email.orEmpty(), currentUser) }
    )
    // This view model is separate from the log-in form's, so the sign-up fields start from the
    // values Koin was given, not from what the log-in tab holds.
    val viewState by viewModel.viewState.collectAsState()
    // Same fallback as the log-in form: null or foreign data uses getData().
    val state = viewState.data as? RegisterState ?: viewModel.getData()
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The name fields forward edits directly and show no error state.
        OutlinedTextField(state.firstName, viewModel::onFirstNameChanged, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.first_name_hint)) })
        OutlinedTextField(state.lastName, viewModel::onLastNameChanged, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.last_name_hint)) })
        // Only INVALID shows the error text. Any other ValidationResult leaves the field plain.
        val emailInvalid = state.emailValidationStatus == ValidationResult.INVALID
        OutlinedTextField(
            state.email, viewModel::onEmailChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email_address_hint)) },
            isError = emailInvalid,
            supportingText = if (emailInvalid) ({ Text(stringResource(R.string.email_error)) }) else null
        )
        OutlinedTextField(
            state.password,
            viewModel::onPasswordChanged,
            Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            isError = state.isPasswordError,
            supportingText = if (state.isPasswordError) ({ Text(stringResource(R.string.password_error)) }) else null
        )
        // The phone field has no label; its caution text is always shown beneath it.
        OutlinedTextField(state.phoneNumber, viewModel::onPhoneNumberChanged, Modifier.fillMaxWidth(), supportingText = { Text(stringResource(R.string.register_phone_careful)) })
        Row(verticalAlignment = Alignment.CenterVertically) {
            // FlagSetter is handed to the checkbox as its (Boolean) -> Unit change callback. It is
            // built from the state read in this composition, so it is recreated on every
            // recomposition.
            Checkbox(state.hasAgeEligibilityAndTC, FlagSetter(viewModel, state, 1) as (Boolean) -> Unit)
            Text(stringResource(R.string.register_checkbox_tc_2))
        }
        // Unlike the log-in form, loading shows a spinner but leaves the sign-up button enabled.
        if (viewState.isLoading) CircularProgressIndicator()
        Button(onClick = viewModel::onSignUpClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sign_up))
        }
    }
}
