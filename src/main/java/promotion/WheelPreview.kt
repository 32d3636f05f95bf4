/*
 * Reads the TorveTra view model's state, always draws the upgrade screen, and may draw a dialog on
 * top of it chosen from the status type. The view state is collected as Compose state, so each new
 * status recomposes the page and decides again whether the dialog shows. Dismissing goes back
 * through the view model via DispatchAction and not through local state, so the pop-up stays until
 * the state's showPopup or type changes.
 */
package promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.screens.DispatchAction
import app.compose.screens.UpgradeScreen
import app.compose.screens.WofPromotion
import com.melrorel.domain.entities.WofStatusType
import org.koin.androidx.compose.koinViewModel
import torvetra.TorveTraStatus
import torvetra.TorveTraViewModel

/**
 * The wheel-of-fortune promotion page: the upgrade screen, whose LEARN MORE opens the raffle, and the
 * status the server sent as a pop-up (first entry, inactive or tomorrow) until it is dismissed.
 */
@Composable
fun WheelPreview() {
    val viewModel = koinViewModel<TorveTraViewModel>()
    val viewData by viewModel.viewState.collectAsState()
    // When the data is null or not a TorveTraStatus, the page falls back to createEmptyData so it
    // can draw before any status arrives.
    val state = viewData.data as? TorveTraStatus ?: viewModel.createEmptyData()
    UpgradeScreen(onLearnMoreClick = { DispatchAction(viewModel, 0).invoke() })
    // Only three status types have a pop-up. Any other type gives null, and then the dialog never
    // shows, whatever showPopup says.
    val promotion = when (state.type) {
        WofStatusType.FIRST_ENTRY -> WofPromotion.CONGRATS
        WofStatusType.INACTIVE -> WofPromotion.LOCK
        WofStatusType.TOMORROW -> WofPromotion.TIME
        else -> null
    }
    if (state.showPopup && promotion != null) {
        // The same action handles both the dialog's own dismiss request and a tap anywhere on the
        // card.
        val dismiss = DispatchAction(viewModel, 1)
        Dialog(onDismissRequest = { dismiss.invoke() }) {
            Column(
                modifier = Modifier.background(Color.White).clickable { dismiss.invoke() }.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(promotion.imageRes), contentDescription = null)
                Text(stringResource(promotion.titleRes))
                Text(stringResource(promotion.bodyRes))
            }
        }
    }
}
