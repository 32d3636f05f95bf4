package app.koin.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.home.SubscriberCompetitionDetailsState
import app.ui.compose.ReviewDialog
import network.ResponseHandler
import com.melrorel.winyourdreamcar.R
import androidx.compose.material3.SheetState as y7_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mq.ComposableSlot

object PrizeSheetLambda {

    // Bottom sheet body; shown only when the state carries info text
    fun detailsSheetContent(
        sheetState: SubscriberCompetitionDetailsState,
        viewModel: CoroutineScope,
        dismiss: y7_2
    ): ComposableSlot =
        ComposableSlot { _, _, _ ->
            sheetState.info?.let {
                // Any dismiss from the dialog starts hide() in a new coroutine on the given scope,
                // so the callback returns at once.
                ReviewDialog(false, Modifier, it) { viewModel.launch { dismiss.hide() } }
            }
        }

    // Info icon; shown only when the state carries info text
    fun infoIconSlot(sheetState: SubscriberCompetitionDetailsState, viewModel: CoroutineScope, dismiss: y7_2): ComposableSlot =
        ComposableSlot { _, _, _ ->
            sheetState.info?.let{
                Icon(
                    imageVector = ResponseHandler.infoIcon(),
                    contentDescription = "Info icon",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .clickable {
                            // A tap starts show() in a new coroutine on the given scope; the click
                            // handler itself does not wait for it.
                            viewModel.launch {
                                dismiss.show()
                            }
                        },
                    tint = colorResource(id = R.color.darkGray)
                )
            }
        }
}
