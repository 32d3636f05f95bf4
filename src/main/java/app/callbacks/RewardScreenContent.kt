/*
 * Renders a ticket screen as a ConstraintLayout, with a ticket list stacked above a single action
 * button. Choosing a ticket calls the view model's selectTicket, and a button click hands the
 * whole uiState to onActionClick. Both the button's label and its style come from
 * uiState.resolveNextAction(). The measured height of the animated details block is written into
 * actionHandler, which is also passed down to TicketDetails.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.constraintlayout.compose.ConstraintLayout
import app.core.orZero
import app.rewards.BaseViewData
import androidx.compose.ui.res.stringResource
import app.theme.config.ButtonConfig
import app.ui.components.AppButton
import app.ui.resources.actionLabelRes
import app.ui.resources.colorFromRes
import com.melrorel.winyourdreamcar.R
import androidx.compose.foundation.lazy.LazyListState as x_2
import androidx.compose.runtime.MutableState as f3_2
import welsara.WelsaRaViewModel
import welsara.SpotTheBallData
import welsara.TicketAction
import welsara.TicketSelector

@Composable
fun RewardScreenContent(
    uiState: SpotTheBallData,
    onItemClick: WelsaRaViewModel,
    actionHandler: MutableIntState,
    listState: x_2,
    colors: f3_2<Int>,
    themeProvider: ButtonConfig,
    isEnabledState: MutableState<BaseViewData>
) {
    ConstraintLayout {
        val (list, button) = createRefs()

        // The list's bottom is tied to the button's top, and the button's top is tied to the
        // list's bottom, so the two sit as a vertical pair.
        Column(modifier = Modifier.constrainAs(list) { bottom.linkTo(button.top) }) {
            TicketSelector(uiState.tickets, uiState.currentTicket.orZero()) { onItemClick.selectTicket(it) }

            // The details block is visible only while tickets are selected. Each size change
            // stores its pixel height in actionHandler, so anything reading that state sees the
            // latest height.
            AnimatedVisibility(
                visible = uiState.isTicketsSelected(),
                modifier = Modifier.onSizeChanged { actionHandler.intValue = it.height }
            ) {
                TicketDetails(uiState, listState, onItemClick, actionHandler, colors)
            }
        }

        // Square-cornered variants of the theme's button style; the replace action uses a blue background.
        val defaultStyle = remember { themeProvider.config.button.style.copy(shape = RectangleShape) }
        // remember has no keys, so both styles are built on first composition and kept even if
        // themeProvider later changes.
        val replaceStyle = remember {
            val base = themeProvider.config.button.style
            base.copy(colors = base.colors.copy(backgroundRes = R.color.blue), shape = RectangleShape)
        }

        val buttonModifier = Modifier
            .background(colorFromRes(R.color.white), RectangleShape)
            .constrainAs(button) { top.linkTo(list.bottom) }

        // With no ticket selected, the label is null and the button gets no text.
        val label = if (uiState.isTicketsSelected()) {
            stringResource(actionLabelRes(uiState.resolveNextAction()))
        } else {
            null
        }

        AppButton(
            modifier = buttonModifier,
            text = label,
            isLoading = isEnabledState.value.isLoading,
            style = if (uiState.resolveNextAction() == TicketAction.REPLACE) replaceStyle else defaultStyle,
            content = { TicketActionContent(uiState) },
            onClick = { onItemClick.onActionClick(uiState) }
        )
    }
}
