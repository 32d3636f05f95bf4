/*
 * Compose UI for reward tickets: a ticket list whose taps open an info dialog, a standalone HTML
 * ticket-info card, and a modal bottom sheet that hosts the free-tickets content. In
 * showTicketList, tapping a ticket writes that ticket's text and id into remembered state, and
 * that state raises the info dialog. The info dialog shows either the HTML info or a claim button,
 * and the claim button raises a second dialog. That second dialog is nested inside the first, so
 * it only appears while the info dialog is up. showTicketInfo and showRewardTickets share no state
 * with the list; each takes its data and a dismiss callback from the caller.
 */
package app.ui

import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrorel.winyourdreamcar.R

import java.time.LocalDateTime

import kotlinx.coroutines.launch

import app.home.BottomBar

import app.ui.compose.HtmlWebView

@Composable
fun showTicketList(
    modifier : Modifier = Modifier,
    tickets : List<webpb.api.www.www.Ticket>,
    validTime : LocalDateTime,
    rewardContent : String,
) {
    Effects.DeferredLaunch {
        val context = LocalContext.current
        // These remembered values are the only link between the ticket tap handler and the dialogs
        // below; showTicketInfoDialog gates the info dialog and openDialog gates the nested event
        // dialog.
        var showTicketInfoDialog by remember { mutableStateOf(value = false) }
        var openDialog by remember { mutableStateOf(value = false) }
        var selectTicketId: String by remember { mutableStateOf(value = "") }
        var eventContent: String by remember { mutableStateOf(value = "") }
        var ticketInfo: String by remember { mutableStateOf(value = "") }
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                text = rewardContent,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.black)
            )
            // validTime is compared with the current clock for every ticket, so the outcome can
            // change between recompositions even when no input changes.
            tickets.forEach { ticket ->
                Log.d(
                    "ticketList", "ticket: $ticket eventValid " +
                            " time ${validTime.isAfter(LocalDateTime.now())}"
                )
                // The first check holds for tickets owned by someone other than Config.userId; the
                // second hands Conditions.Not two checks, one true once validTime is no longer in
                // the future and one true when the ticket is unavailable.
                Conditions.Or(
                    {
                        ticket.userId != Config.userId
                    },
                    {
                        Conditions.Not({
                            !validTime.isAfter(LocalDateTime.now())
                        }, {
                            !ticket.available
                        })
                    }
                ) {
                    Ticket(modifier = modifier, ticket = ticket) {
                        // A ticket with no info stores its event summary, the callback's string
                        // and its id for the claim flow; a ticket with info stores only that info,
                        // so selectTicketId keeps whatever an earlier tap left.
                        Conditions.IfElse(ticket.info.isEmpty(), {
                            eventContent =
                                "eventDescribe: ${ticket.event.eventDescribe}\n" +
                                        "eventValid: ${ticket.eventValid}\n" +
                                        "ticket acquired time: ${ticket.claimDate}"
                            // The claim button appears only if this value is empty; a non-empty
                            // value goes to the web view instead.
                            ticketInfo = it
                            selectTicketId = ticket.ticketId
                            showTicketInfoDialog = true
                        }, {
                            // Every occurrence of "function" is removed, not just a trailing
                            // section; for example "a function b" becomes "a  b".
                            ticketInfo = ticket.info.replace("function","")
                            showTicketInfoDialog = true
                        })

                    }
                }
            }
        }
        Conditions.If(showTicketInfoDialog) {
            Dialogs.basicDialog(onDismiss = { showTicketInfoDialog = false }) {
                Log.d(
                    "showTicket", "userId : ${Config.userId}" +
                            "ticketId: $selectTicketId"
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The claim button and the web view below test the same value in opposite
                    // ways, so exactly one of them is shown.
                    Conditions.If(ticketInfo.isEmpty()){
                        // openDialog is set before rewardEvent is called with the stored id and
                        // the current Config.userId, so the event dialog is requested first.
                        TextButton(
                            modifier = Modifier
                                .padding(0.dp, 20.dp)
                                .wrapContentWidth()
                                .fillMaxHeight(0.08f),
                            onClick = {
                                openDialog = true
                                rewardEvent(
                                    context = context,
                                    ticketId = selectTicketId,
                                    userId = Config.userId
                                )
                            },
                        ) {
                            // A filled black circle, kept square by aspectRatio and as tall as the
                            // button, sits before the label.
                            Canvas(modifier = Modifier
                                .fillMaxHeight()
                                .padding(end = 5.dp)
                                .aspectRatio(1f)
                            ) {
                                drawCircle(
                                    color = Color.Black
                                )
                            }
                            Text(text = "Get the ticket")
                        }
                    }
                    if(ticketInfo.isNotEmpty()){
                        HtmlWebView(
                            mHtml = ticketInfo,
                            mHeader = "Ticket info"
                        ) {
                            // Closing the web view closes the whole info dialog; openDialog is not
                            // reset here.
                            showTicketInfoDialog = false
                        }
                    }
                }
            }


            // Because this sits inside the info dialog block, dismissing the info dialog removes
            // it from composition while openDialog stays true, so reopening the info dialog shows
            // it again.
            if (openDialog) {
                Dialogs.basicDialog(onDismiss = { openDialog = false }) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.white)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TextButton(onClick = { openDialog = false }) {
                            Text(text = "Close")
                        }
                        // The leading newline leaves a blank line between the Close button and the
                        // event summary.
                        Text(
                            text = String.format("\n%s", eventContent), style = MaterialTheme.typography.bodyLarge
                                .copy(fontFamily = FontFamily.Serif)
                        )
                    }
                }
            }

        }
    }
}

/**
 * Renders ticket info HTML in a padded white rounded card; the web view's dismiss callback is
 * passed on to onDismiss through a coroutine launched in a scope tied to this composition.
 */
@Composable
fun showTicketInfo(
    modifier: Modifier = Modifier,
    ticketInfo : String,
    onDismiss: () -> Unit
){
    // Only the part before the trailing "\nfunction" section is rendered
    val html = ticketInfo.substringBefore("\nfunction")
    Column(modifier = modifier
        .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
        .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally){
        val scope = rememberCoroutineScope()
        // html is the text cut at the first "\nfunction"; with no such marker substringBefore
        // returns the whole input, so for example "<p>x</p>" renders unchanged.
        HtmlWebView(Modifier.fillMaxWidth(), html,
            stringResource(id = R.string.css_contentReward), Color.White, {
                // onDismiss runs in a launched coroutine rather than directly inside the web view
                // callback, and the launch is cancelled if this composable leaves composition
                // first.
                scope.launch {
                    onDismiss.invoke()
                }
            })
    }
}


/**
 * Shows the free-tickets content in a modal bottom sheet over a full-screen box; sheetState must
 * be non-null, because the !! below throws a NullPointerException otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRewardTickets(
    ticketInfo: String,
    rewardTickets : List<webpb.api.www.www.Ticket>,
    eventValid: LocalDateTime,
    rewardContent: String,
    bottomBar: BottomBar?,
    sheetState: SheetState?,
    onDismiss: () -> Unit,
){
    Effects.DeferredLaunch {
        Box(modifier = Modifier.fillMaxSize()) {
            // The empty dragHandle lambda draws no handle, and the sheet's own dismiss requests go
            // straight to onDismiss.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState!!,
                dragHandle = {}
            ) {
                // The same onDismiss serves both the sheet's dismiss request and the content's
                // dismiss callback, and the content receives the same sheetState that drives the
                // sheet.
                FreeTicketsSheetContent(
                    mTicketList = rewardTickets,
                    mTicketInfo = ticketInfo,
                    state = sheetState,
                    dismiss = onDismiss,
                    bottomBar = bottomBar,
                    eventValid = eventValid,
                    rewardContent = rewardContent
                )
            }
        }
    }
}
