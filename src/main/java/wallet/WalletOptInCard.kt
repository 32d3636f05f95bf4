/*
 * Shows the wallet's marketing opt-in card and sends the user's choice to the server. The card
 * keeps one remembered switch state per channel. It shows a switch row only for a channel the
 * server does not already hold. Its status line and button both read the union of those switches
 * and the server flags. The button calls onSubmit, which the wallet screen binds to
 * submitMarketingPreferences. That method runs the use case in viewModelScope; a confirmed answer
 * copies the sent pair into state and calls loadPreferences, and anything else logs and posts the
 * generic error snackbar.
 */
package wallet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import account.items.MessageType
import account.items.ShowSnackBarRes
import app.home.WalletViewModel
import app.home.loadPreferences
import app.result.Failure
import app.result.Success
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch

/**
 * The wallet's marketing opt-in card (the card body of app/html/WalletOptInLambda and its option rows,
 * wallet/OptInVisibilityContent, which are written against the Compose runtime's internals): a row per channel the
 * user has not opted in to, and the opt-in button, which sends the chosen channels (all of them when none is chosen).
 */
@Composable
fun WalletOptInCard(emailSubscribed: Boolean, smsSubscribed: Boolean, onSubmit: (Boolean, Boolean) -> Unit) {
    // Both switches start off and are remembered, so they survive recomposition but reset whenever
    // the card leaves the composition and comes back.
    val email = remember { mutableStateOf(false) }
    val sms = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().background(Color(0x33FCEBB6), RoundedCornerShape(8.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Image(painterResource(R.drawable.wallet_optin_bell), contentDescription = null, modifier = Modifier.size(95.dp))
        // The title is three strings joined by single spaces, with only the middle one drawn in
        // the primary colour.
        Text(buildAnnotatedString {
            append(stringResource(R.string.wallet_optin_title_prefix) + " ")
            withStyle(SpanStyle(color = colorResource(R.color.primary))) { append(stringResource(R.string.wallet_optin_title_free)) }
            append(" " + stringResource(R.string.wallet_optin_title_suffix))
        }, fontSize = 18.sp)
        // The channels that are on: switched on here or already held by the server.
        val emailOn = email.value || emailSubscribed
        val smsOn = sms.value || smsSubscribed
        // Example: email switched on here, SMS neither switched nor held, so only emailOn is true
        // and the email status string is picked; with neither on, status is null.
        val status = when {
            emailOn && smsOn -> R.string.wallet_optin_status_both
            emailOn -> R.string.wallet_optin_status_email
            smsOn -> R.string.wallet_optin_status_sms
            else -> null
        }
        // A null status adds nothing, because orEmpty turns the missing suffix into an empty
        // string, so the body text stands alone.
        Text(stringResource(R.string.wallet_optin_body) + status?.let { " " + stringResource(it) }.orEmpty(), fontSize = 12.sp)
        // A channel the server already holds loses its row, animated out when the flag flips after
        // a confirmed submit; the remembered switch value stays in the card's state.
        AnimatedVisibility(!emailSubscribed) { OptInRow(stringResource(R.string.wallet_optin_email), email) }
        AnimatedVisibility(!smsSubscribed) { OptInRow(stringResource(R.string.wallet_optin_sms), sms) }
        // Example: no server flags and both switches off gives all = true, so the button reads
        // opt-in-to-all and sends (true, true); switching email on gives all = false and sends
        // (true, false).
        val all = !emailSubscribed && !smsSubscribed && !email.value && !sms.value
        Row(
            Modifier.width(210.dp).height(40.dp).background(colorResource(R.color.primary), RoundedCornerShape(4.dp))
                .clickable { if (all) onSubmit(true, true) else onSubmit(email.value || emailSubscribed, sms.value || smsSubscribed) },
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is chosen by the same all flag as the click handler, so the text always
            // matches what a tap sends.
            Text(stringResource(if (all) R.string.wallet_opt_in_to_all else R.string.wallet_opt_in), color = Color.White, fontSize = 14.sp)
            Icon(painterResource(R.drawable.chevrons), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        }
    }
}

/** One channel's row: its name and the switch that chooses it. */
@Composable
private fun OptInRow(title: String, checked: MutableState<Boolean>) {
    // Delegating to the caller's MutableState makes a flip write straight into the card's email or
    // sms state, which recomposes its status line and button.
    var value by checked
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, fontSize = 14.sp)
        Switch(checked = value, onCheckedChange = { value = it })
    }
}

/**
 * Sends the chosen channels (MarketingPreferencesSurface/SubmitJS). Confirmed, the state keeps them and the card is
 * dismissed once both channels are on; declined or failed, the generic error shows.
 */
fun WalletViewModel.submitMarketingPreferences(email: Boolean, sms: Boolean) {
    // Launched in viewModelScope, so the request is cancelled if the view model is cleared before
    // it answers.
    viewModelScope.launch {
        when (val result = submitMarketingPreferencesUseCase(MarketingPreferencesRequestDto(email, sms))) {
            is Success -> if (result.value.status == true) {
                updateState {
                    // The flags become exactly the sent pair. The card is dismissed only when both
                    // are true, and a dismissal already set stays set. Example: email true and SMS
                    // false leaves dismissal unchanged.
                    copy(marketingEmailSubscribed = email, marketingSmsSubscribed = sms, marketingModuleDismissed = email && sms || marketingModuleDismissed)
                }
                loadPreferences()
            } else {
                // A declined request and a failed one both end in the same snackbar; only the log
                // line tells them apart.
                Logger.e("MyWallet marketing submit declined by server (Status=${result.value.status})")
                postAction(ShowSnackBarRes(R.string.something_went_wrong, MessageType.ERROR))
            }
            is Failure -> {
                Logger.e("MyWallet marketing opt-in failed: ${result.exception.message}")
                postAction(ShowSnackBarRes(R.string.something_went_wrong, MessageType.ERROR))
            }
        }
    }
}
