package app.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelStoreOwner
import account.items.LaunchCart
import app.home.HomeViewModel
import app.ui.compose.ErrorDialog
import bottomsheet.AppModalBottomSheet
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.AddToCartViewData
import app.home.CompetitionEntryViewModel
import com.melrorel.winyourdreamcar.R
import java.text.NumberFormat
import java.util.Locale

/** The add-to-cart sheet's parts. */
object CartComposables {

    /**
     * The add-to-cart sheet that a LaunchCart effect opens (the [key]th of the activity [owner]) for its prize in its
     * competition. It closes by itself once the tickets are in the cart (the view model then clears its prize) and
     * the home header's cart count is fetched again; a failed add shows the error dialog over it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AddToCartSheet(owner: ViewModelStoreOwner, key: String, launch: LaunchCart, onClosed: () -> Unit) {
        val viewModel = koinViewModel<CompetitionEntryViewModel>(viewModelStoreOwner = owner, key = key)
        val home = koinViewModel<HomeViewModel>(viewModelStoreOwner = owner)
        val viewState by viewModel.viewState.collectAsState()
        val data = viewState.data as AddToCartViewData? ?: viewModel.createEmptyData()
        val shown = remember { mutableStateOf(false) }
        LaunchedEffect(launch) { viewModel.loadPrizeDetails(launch.prize, launch.prize.competitionId, false, true) }
        LaunchedEffect(data.prize) {
            if (data.prize != null) shown.value = true
            else if (shown.value) { home.updateTicketCount(); onClosed() }
        }
        AppModalBottomSheet(Color.White, rememberModalBottomSheetState(skipPartiallyExpanded = true), false, onClosed) {
            TicketDialogContent(data, viewModel, onClosed, !data.showProgress)
        }
        viewState.error?.let { error ->
            val text = error.serverError.message ?: stringResource(error.serverError.messageRes ?: R.string.error_something_went_wrong)
            ErrorDialog(rememberModalBottomSheetState(), text, null) {
                viewModel.updateState(viewModel.getData(), null, false, useCurrent = false)
            }
        }
    }

    /**
     * The add-to-cart sheet's body for the prize in [viewData]: the ticket count with its minus and plus (the view
     * model clamps it), the price of that many tickets, and the add button, [enabled] unless an add is running,
     * which adds them to the cart (CompetitionEntryViewModel.playTorsaVik). [onDismiss] is the host's close.
     */
    @JvmStatic
    @Composable
    fun TicketDialogContent(
        viewData: AddToCartViewData,
        viewModel: CompetitionEntryViewModel,
        onDismiss: () -> Unit,
        enabled: Boolean,
        modifier: Modifier = Modifier,
    ) {
        val prize = viewData.prize ?: return
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(prize.name, fontSize = 18.sp)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton(onClick = viewModel::decrementTickets) { Text("-") }
                Text(stringResource(R.string.s_tickets, viewData.ticketCount.toString()), fontSize = 16.sp)
                OutlinedButton(onClick = viewModel::incrementTickets) { Text("+") }
            }
            Text(NumberFormat.getCurrencyInstance(Locale.UK).format(viewData.activePrice - (viewData.discountedPrice ?: 0.0)))
            Button(onClick = viewModel::playTorsaVik, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.add_to_basket))
            }
            if (viewData.postalEntryText.isNotEmpty()) Text(viewData.postalEntryText, fontSize = 12.sp)
        }
    }
}
