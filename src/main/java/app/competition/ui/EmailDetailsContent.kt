/*
 * Builds the complete-profile form. showEmailDetails packs its inputs into a key array inside the
 * app theme. EmailDetailsContent resolves a RegisterViewModel with those keys as Koin parameters
 * and draws the form from its RegisterState. Data moves one way: the collected viewState fills
 * each field, and each edit, switch or tap calls a view model method straight back, so the form
 * changes only when the view model emits new state. PhoneRow and showOptInSwitches hold no state
 * of their own beyond PhoneRow's dropdown flag.
 */
package app.competition.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.tasks.LoginParcelable
import app.ui.theme.AppTheme
import com.melrorel.domain.entities.UserDetails
import app.register.RegisterState
import app.register.RegisterViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import validation.ValidationResult

/**
 * The e-mail goes down two paths. Inside the key array it reaches the view model, and as a plain
 * argument it fills the read-only field, so the two agree only because the same value is used for
 * both.
 */
@Composable
fun showEmailDetails(
    email: String,
    redirectsTo: LoginParcelable,
    details: UserDetails?,
) {
    // The key array is positional: redirectsTo, the literal true, email, then details, which may
    // be null.
    val keys = arrayOf<Any?>(redirectsTo, true, email, details)
    // Everything below is composed inside AppTheme, so the fields, switches and button take their
    // styling from that theme.
    AppTheme {
        // The array is handed over unchanged and later spread into parametersOf, so its order must
        // match what the RegisterViewModel definition reads.
        EmailDetailsContent(keys, email)
    }
}

/**
 * Stateless: the checked values come from the caller and changes only go out through the
 * callbacks, so a switch moves only when the caller's state changes.
 */
@Composable
fun showOptInSwitches(
    isOver18Switch: Boolean,
    onOver18Changed: (Boolean) -> Unit,
    isMarketingOptInSwitch: Boolean,
    onMarketingOptInChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    // The gap between the two switch rows is the first row's 16 dp bottom padding plus the 16 dp
    // spacer below it, 32 dp in all.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween with a fixed-width switch pushes the text to take the rest of the row.
        Row(
            modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both switches share a 36.4 x 22.4 dp size and a yellow border in checked and
            // unchecked states; keep the two rows matching.
            Switch(
                checked = isOver18Switch,
                onCheckedChange = onOver18Changed,
                modifier = Modifier.width(36.4.dp).height(22.4.dp),
                thumbContent = { SwitchThumb() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = themeColor(R.color.primary),
                    checkedBorderColor = Color.Yellow,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = themeColor(R.color.lobbyBackground),
                    uncheckedBorderColor = Color.Yellow,
                ),
            )
            // The 8 dp spacer plus the text's 6 dp start padding leave 14 dp between switch and
            // text.
            Spacer(Modifier.width(8.dp))
            // The "clickable" span of the text is highlighted in the primary colour.
            val linkStyle = SpanStyle(
                color = themeColor(R.color.primary),
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
            )
            // The tap handler covers the whole text, not only the span styled under the
            // "clickable" key.
            Text(
                text = annotatedStringResource(R.string.switch1_text, mapOf("clickable" to linkStyle)),
                modifier = Modifier.padding(start = 6.dp).clickable { onClick() },
                color = themeColor(R.color.newTextSecondary),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                lineHeight = 16.sp,
            )
        }
        // This spacer adds to the first row's 16 dp bottom padding.
        Spacer(Modifier.height(16.dp))
        // Same layout as the first row, so changes to padding or alignment should be made in both.
        Row(
            modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Switch(
                checked = isMarketingOptInSwitch,
                onCheckedChange = onMarketingOptInChanged,
                modifier = Modifier.width(36.4.dp).height(22.4.dp),
                thumbContent = { SwitchThumb() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = themeColor(R.color.primary),
                    checkedBorderColor = Color.Yellow,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = themeColor(R.color.lobbyBackground),
                    uncheckedBorderColor = Color.Yellow,
                ),
            )
            // The same 14 dp switch-to-text gap as the first row.
            Spacer(Modifier.width(8.dp))
            // Unlike the first row, this text has no tap handler; only the switch changes the
            // marketing choice.
            Text(
                text = stringResource(R.string.switch2_text),
                modifier = Modifier.padding(start = 6.dp),
                color = themeColor(R.color.newTextSecondary),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                lineHeight = 16.sp,
            )
        }
    }
}

/**
 * The complete-profile screen (complete_profile_screen), shown after a social sign-up that left
 * the profile incomplete. [parameters] are RegisterViewModel's Koin parameters (redirect, the
 * remembered-email flag, [email], the known details); the e-mail is fixed, the rest is entered
 * here, then the over-18 and marketing switches and the submit button.
 */
@Composable
fun EmailDetailsContent(parameters: Array<Any?>, email: String) {
    // The parameters lambda is only used when a new view model is created. If a RegisterViewModel
    // already exists in the current store it is returned as is, so later changes to the keys do
    // not reach it.
    val viewModel = koinViewModel<RegisterViewModel>(parameters = { parametersOf(*parameters) })
    // Each new viewState emission recomposes the whole form.
    val viewState by viewModel.viewState.collectAsState()
    // When the state carries no RegisterState (for example null data during loading), getData()
    // supplies one, so the fields below always have values to show.
    val state = viewState.data as? RegisterState ?: viewModel.getData()
    // Padding comes after verticalScroll, so it sits inside the scrolling area and scrolls with
    // the fields. Each child is spaced 8 dp apart.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // readOnly with an empty change handler, so this field always shows the email argument,
        // not anything held in the view model.
        OutlinedTextField(email, {}, Modifier.fillMaxWidth(), readOnly = true, label = { Text(stringResource(R.string.email_address_hint)) })
        // Only ValidationResult.INVALID marks the field red; any other status, including one not
        // yet checked, shows no error.
        OutlinedTextField(
            state.firstName, viewModel::onFirstNameChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.first_name_hint)) },
            isError = state.firstNameValidationStatus == ValidationResult.INVALID
        )
        OutlinedTextField(
            state.lastName, viewModel::onLastNameChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.last_name_hint)) },
            isError = state.lastNameValidationStatus == ValidationResult.INVALID
        )
        // PasswordVisualTransformation masks only what is drawn; state.password keeps the typed
        // text. The error line is built only when isPasswordError is set, and otherwise no
        // supporting text is passed.
        OutlinedTextField(
            state.password, viewModel::onPasswordChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            isError = state.isPasswordError,
            supportingText = if (state.isPasswordError) ({ Text(stringResource(R.string.password_error)) }) else null
        )
        // The phone row reads the same state snapshot and reports changes to the same view model.
        PhoneRow(state, viewModel)
        // Arguments are positional: the age and terms flag drives the first switch, marketing the
        // second, and onTermsClick is wired to the first row's text.
        showOptInSwitches(
            state.hasAgeEligibilityAndTC,
            viewModel::setTermsAccepted,
            state.hasAcceptedMarketing,
            viewModel::setMarketingAccepted,
            viewModel::onTermsClick,
        )
        // The spinner is an extra visual cue; the button below is also disabled for the same
        // loading flag.
        if (viewState.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        // The button is enabled only when the age and terms switch is on and nothing is loading.
        // For example, accepted while loading gives disabled. Field errors above do not disable
        // it.
        Button(
            onClick = viewModel::onCompleteProfileClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.hasAgeEligibilityAndTC && !viewState.isLoading
        ) {
            // The label comes from the done string resource.
            Text(stringResource(R.string.done))
        }
    }
}

/** The dial-code chooser (the country prefixes the view model loaded) and the local number. */
@Composable
private fun PhoneRow(state: RegisterState, viewModel: RegisterViewModel) {
    // The menu's open flag lives only in this composition, not in the view model, so it resets to
    // closed whenever PhoneRow leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box {
            // With no prefix selected, orEmpty turns both the flag and the dial code into empty
            // text, and the button shows only the separating space.
            OutlinedButton(onClick = { expanded = true }) {
                Text("${state.selectedCountryPrefix?.flag.orEmpty()} ${state.selectedCountryPrefix?.dialCode.orEmpty()}")
            }
            // The menu closes on an outside tap or after a choice. A choice first reports the
            // prefix to the view model and then closes.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // One item per loaded prefix, in list order; an empty list gives a menu with no
                // items.
                state.countryPrefixes.forEach { prefix ->
                    DropdownMenuItem(
                        text = { Text("${prefix.flag} ${prefix.dialCode}") },
                        onClick = {
                            viewModel.onCountrySelected(prefix)
                            expanded = false
                        }
                    )
                }
            }
        }
        // Placed after the chooser in the row, fillMaxWidth takes the remaining width. isError
        // inverts isPhoneNotInvalid, and the supporting hint is always shown.
        OutlinedTextField(
            state.phoneNumber, viewModel::onPhoneNumberChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.mobile_number_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            isError = !state.isPhoneNotInvalid,
            supportingText = { Text(stringResource(R.string.register_phone_careful)) }
        )
    }
}

/** The round white thumb of the opt-in switches. */
@Composable
fun SwitchThumb() {
    // A 16 dp circle sits inside the 22.4 dp tall switch track.
    Box(Modifier.size(16.dp).background(Color.White, CircleShape))
}
