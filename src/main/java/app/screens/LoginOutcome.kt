/*
 * Holds the Spot the Ball composable, which draws the competition photo at screen width and maps
 * each tap back to the photo's own pixel coordinates. The view model is one WelsaRaViewModel per
 * competition. The screen draws from the view model's viewState, falling back to currentState,
 * while a tap reads and replaces currentData directly before firing an action. Buttons and ticket
 * cards call the view model's actions, and ShowError events from its event stream raise a
 * snackbar.
 */
package app.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import welsara.NextAction
import welsara.SpotTheBallData
import welsara.WelsaRaEvent
import welsara.WelsaRaViewModel

/** The screens the navigation graph opens through this holder. */
object LoginOutcome {

    /**
     * The Spot the Ball game (spot_the_ball_screen/{guid}) of the competition [guid]: its photo,
     * where a tap places the current ticket's crosshair (sent in the photo's own pixels; on the
     * entry slot it adds a ticket), the current ticket's controls, and the tickets, of which a tap
     * makes one the current ticket.
     */
    @JvmStatic
    @Composable
    fun showSpotTheBall(guid: String) {
        // Keyed and parameterised by guid, so each competition gets its own view model within the
        // same store owner.
        val viewModel = koinViewModel<WelsaRaViewModel>(key = guid, parameters = { parametersOf(guid) })
        val viewState by viewModel.viewState.collectAsState()
        // Falls back to currentState when the emitted data is null or of another type, so there is
        // always SpotTheBallData to draw.
        val data = viewState.data as? SpotTheBallData ?: viewModel.currentState
        val snackbarHostState = remember { SnackbarHostState() }
        // Resolved here because stringResource is composable and cannot be called inside the
        // collecting coroutine.
        val errorText = stringResource(R.string.something_went_wrong)
        // Collects for as long as this view model stays in composition. showSnackbar suspends
        // until the snackbar is dismissed, so later events wait their turn.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                if (event is WelsaRaEvent.ShowError) snackbarHostState.showSnackbar(errorText)
            }
        }
        // Displayed width over the photo's own width (decoded at its original size): screen taps are divided by it,
        // once both are known, whichever arrives last.
        val imageWidth = remember { mutableFloatStateOf(0f) }
        val displayWidth = remember { mutableFloatStateOf(0f) }
        // Example: a photo 2000 px wide shown 1000 px wide gives scale 0.5, so a tap at x = 300
        // becomes 600 in photo pixels. Until both widths are positive, scale is 1 and taps pass
        // through unchanged.
        val scale = remember { derivedStateOf { if (imageWidth.floatValue > 0f && displayWidth.floatValue > 0f) displayWidth.floatValue / imageWidth.floatValue else 1f } }
        Box(Modifier.fillMaxSize()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.fillMaxWidth()) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(data.stbImageUrl).size(Size.ORIGINAL).build(),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        onSuccess = { success -> imageWidth.floatValue = success.painter.intrinsicSize.width },
                        modifier = Modifier.fillMaxWidth().onSizeChanged { size -> displayWidth.floatValue = size.width.toFloat() },
                    )
                    Canvas(
                        Modifier.matchParentSize().pointerInput(data.currentTicket, scale.value) {
                            detectTapGestures { tap ->
                                viewModel.replaceData(viewModel.currentData.copy(currentCrosshairPosition = tap / scale.value))
                                viewModel.handleAction(NextAction.PLACE)
                            }
                        }
                    ) {
                        // Every played ticket's crosshair, where its coordinates fall on the photo.
                        data.tickets.mapNotNull { it.coordinates }.forEach { point ->
                            val centre = Offset(point.x * scale.value, point.y * scale.value)
                            // The centre is the photo point times scale, the reverse of the tap
                            // mapping. Each crosshair is two red strokes 24 px long, 12 px either
                            // side of the centre: horizontal, then vertical.
                            drawLine(Color.Red, centre.copy(x = centre.x - 12f), centre.copy(x = centre.x + 12f), strokeWidth = 3f)
                            drawLine(Color.Red, centre.copy(y = centre.y - 12f), centre.copy(y = centre.y + 12f), strokeWidth = 3f)
                        }
                    }
                }
                // The current ticket's controls: next ticket, clear its answer, remove it (the entry slot is no ticket
                // of its own), and the basket.
                Row(Modifier.padding(horizontal = 8.dp)) {
                    IconButton(onClick = { viewModel.handleAction(NextAction.NEXT) }) {
                        Icon(painterResource(R.drawable.ic_arrow_right), stringResource(R.string.next_action))
                    }
                    IconButton(onClick = { viewModel.handleAction(NextAction.REPLACE) }) {
                        Icon(painterResource(R.drawable.ic_reset_coordinates_enabled), null)
                    }
                    // Enabled only when there is a current ticket that canDelete and is not a
                    // ghost. With no current ticket the expression is null, and == true turns that
                    // into false.
                    IconButton(viewModel::removeTicket, Modifier.testTag("stbRemove"), data.currentTicket?.let { it.canDelete && !it.isGhost } == true) {
                        Icon(painterResource(R.drawable.spot_the_ball_ticket_remove), null)
                    }
                    IconButton(onClick = { viewModel.handleAction(NextAction.CHECKOUT) }) {
                        Icon(painterResource(R.drawable.ic_shopping_cart), stringResource(R.string.home_top_bar_cart))
                    }
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 8.dp)) {
                    // Items have no keys, so they are identified by position, and selectTicket
                    // receives that same index.
                    itemsIndexed(data.tickets) { index, ticket ->
                        val current = ticket == data.currentTicket
                        // The highlight compares each ticket to currentTicket with ==, so the
                        // result depends on the tickets' equality.
                        Card(
                            colors = if (current) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
                            modifier = Modifier.clickable { viewModel.selectTicket(index) },
                        ) {
                            Column(Modifier.padding(8.dp)) {
                                // Shows make and model, trimmed. When both are empty it falls back
                                // to the 1-based position, e.g. index 0 shows "#1".
                                Text("${ticket.make} ${ticket.model}".trim().ifEmpty { "#${index + 1}" }, style = MaterialTheme.typography.labelMedium)
                                // The coordinates line appears only for tickets that have
                                // coordinates, printed with toString.
                                ticket.coordinates?.let { Text(it.toString(), style = MaterialTheme.typography.labelSmall) }
                            }
                        }
                    }
                }
            }
            // Declared last in the Box, so the snackbar draws over the column, at the bottom
            // centre.
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
