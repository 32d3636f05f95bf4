/*
 * Shows the signed-in user's wallet. walletPreview takes a WalletViewModel from Koin and passes it
 * to walletScreen. walletScreen collects the view state and renders the name, game credit, ticket
 * count and per-row quantities. When the marketing widget is enabled and not dismissed, it also
 * shows the opt-in card, whose submit is bound to submitMarketingPreferences.
 */
package wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.MyWalletData
import app.home.WalletViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The my-wallet destination (route my_wallet_screen): the wallet of the signed-in user.
 */
@Composable
fun walletPreview() {
    walletScreen(viewModel = koinViewModel())
}

/**
 * The wallet: the user's name, game credit and ticket count from the view model's MyWalletData;
 * a signed-out user is asked to log in.
 */
@Composable
fun walletScreen(modifier: Modifier = Modifier, viewModel: WalletViewModel) {
    val viewState by viewModel.viewState.collectAsState()
    // Null data falls back to the view model's empty data, so the screen can render before
    // anything has loaded.
    val data = viewState.data as MyWalletData? ?: viewModel.createEmptyData()

    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.home_bottom_nav_wallet), style = MaterialTheme.typography.headlineSmall)
        // The spinner is drawn above the content, not instead of it, so stale or empty data stays
        // visible while loading.
        if (viewState.isLoading) {
            CircularProgressIndicator()
        }
        // Only an explicit false shows the log-in prompt; a null isLoggedIn renders the wallet
        // branch.
        if (data.isLoggedIn == false) {
            Text(stringResource(R.string.login), style = MaterialTheme.typography.titleMedium)
        } else {
            data.userName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(stringResource(R.string.game_credit_amount) + ": " + data.gameCredit)
            Text(data.ticketCount.toString())
            data.ticketRows.forEach { Text(it.title + ": " + it.totalQuantity) }
            // A null widget flag counts as off. The card disappears once a confirmed submit with
            // both channels sets marketingModuleDismissed.
            if (data.marketingWidgetEnabled == true && !data.marketingModuleDismissed) {
                // Null subscription flags are passed as false, which makes the card offer a row
                // for that channel.
                WalletOptInCard(data.marketingEmailSubscribed == true, data.marketingSmsSubscribed == true, viewModel::submitMarketingPreferences)
            }
        }
    }
}
