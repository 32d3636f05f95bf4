/*
 * Draws one ticket card inside a ConstraintLayout: a position label such as "2/5" centred above
 * the card, a white shadowed column with make, model, optional coordinates and image, and a status
 * badge pinned to the card's top-end corner. Ghost tickets are greyed and faded and end with a
 * single add button. Other tickets get a row of three icon controls instead. User actions leave
 * only through the callbacks: onTicketAction receives the ticket, while onReset and onDelete take
 * no arguments. Each pass writes refreshTrigger and clears old constraints before creating
 * references, so that order must stay ahead of any constrainAs call.
 */
package app.ticket.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text as TextStyle2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melrorel.domain.entities.ticket.Ticket
import com.melrorel.winyourdreamcar.R

/**
 * Runs as an extension on ConstraintLayoutScope because reset, createRefs and constrainAs come
 * from that scope. The caller must invoke it from a ConstraintLayout content lambda and supply a
 * refreshTrigger whose reads matter to that layout.
 */
@Composable
    internal fun ConstraintLayoutScope.TicketCardContent2(
        refreshTrigger: MutableState<Unit>,
        onHelpersChanged: () -> Unit,
        index: Int,
        total: Int,
        ticket: Ticket,
        theme: LookPack,
        onTicketAction: (Ticket) -> Unit,
        interactionSource: MutableInteractionSource,
        onReset: () -> Unit,
        onDelete: () -> Unit
    ) {
        // Lets the layout's measure policy observe this content pass
        refreshTrigger.value = Unit

        // Drop the constraints of the previous pass before building new ones
        reset()

        // These three references are created fresh after reset(), so every constrainAs below links
        // against this pass's references only.
        val (cardRef, statusRef, countRef) = createRefs()

        // Calculate responsive text sizes
        val characterCountFontSize = TextSizes.sizeSmall(12)

        // Text color for the ticket count
        val characterCountColor = getColor(R.color.botbLightGray)

        // Ticket number display (above each card)
        val ticketNumberText = "${index + 1}/$total"
        // Shows the one-based position: index 0 with total 3 gives "1/3".
        TextStyle2(
            modifier = Modifier.constrainAs(countRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            text = ticketNumberText,
            color = characterCountColor,
            fontSize = characterCountFontSize
        )

        // Card body
        Column(
            modifier = Modifier
                .responsive(
                    { constrainAs(cardRef) { centerHorizontallyTo(parent); bottom.linkTo(parent.bottom) } },
                    { constrainAs(cardRef) { centerTo(parent) } }
                )
                .shadow(5.dp)
                .background(getColor(R.color.white), RoundedCornerShape(4))
                .responsive({ width(150.dp) }, { width(120.dp) }),
            horizontalAlignment = Alignment.End
        ) {
            // Make text
            TextStyle2(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = ticket.make,
                color = if (ticket.isGhost) getColor(R.color.lightGray) else getColor(R.color.darkText),
                style = theme.fontPack.typography.body,
                fontSize = TextSizes.sizeSmall(14)
            )

            // Model text
            TextStyle2(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = ticket.model,
                color = getColor(R.color.lightGray),
                style = theme.fontPack.typography.label,
                fontSize = TextSizes.sizeSmall(12)
            )

            // Ghost tickets skip the coordinates line entirely, so their card is one text row
            // shorter than a real ticket's card.
            if (!ticket.isGhost) {
                // Null coordinates fall back to the placeholder "X: - Y: -", so the line keeps its
                // place before a position is chosen.
                val coordinateText = ticket.coordinates?.toString() ?: "X: - Y: -"

                // Create variable for color so we can use it in the text
                val coordinatesColor = getColor(
                    if (ticket.isPlayed) R.color.lightGray else R.color.primary
                )

                // Coordinates are drawn light grey once the ticket is played and in the primary
                // colour while still unplayed.
                TextStyle2(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = coordinateText,
                    color = coordinatesColor,
                    style = theme.fontPack.typography.body,
                    fontSize = TextSizes.sizeSmall(12)
                )
            }

            // Card image
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 2.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // The image box takes weight 1f, so it fills whatever column height the texts and
                // controls leave. Ghost images are drawn at 0.4 alpha and real ones at full
                // opacity.
                AppImage(
                    ticket.image,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .responsive({ height(90.dp) }, { height(70.dp) }),
                    alpha = if (ticket.isGhost) 0.4f else 1f
                )
            }

            // Exactly one control area appears: ghost tickets get the add button, and all other
            // tickets get the icon row.
            if (ticket.isGhost) {
                // Add button for ghost cards
                val buttonText = stringResource(R.string.add_ticket)
                // The button gets blue fill, white text, a grey border and square corners. Its
                // positional null argument is passed unchanged.
                val ghostButtonConfig = ButtonConfig(
                    ButtonColors(
                        backgroundColor = R.color.blue,
                        textColor = R.color.white,
                        borderColor = R.color.botbGray
                    ),
                    null,
                    RoundedCornerShape(0)
                )

                // Remembering the click lambda keyed on onTicketAction and ticket keeps the same
                // lambda instance across recompositions until either key changes.
                ActionButton(
                    text = buttonText,
                    hasBorder = true,
                    config = ghostButtonConfig,
                    onClick = remember(onTicketAction, ticket) { { onTicketAction(ticket) } }
                )

            } else {
                // Controls row for real cards
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reset icon. All three icons share the caller's interactionSource and set
                    // indication to null, so presses show no ripple, and presses on any icon are
                    // reported to the same source.
                    Image(
                        modifier = Modifier
                            .responsive({ size(24.dp) }, { size(20.dp) })
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = remember(onReset) { { onReset() } }
                            ),
                        painter = painterResource(R.drawable.ic_reset_coordinates_enabled),
                        contentDescription = null
                    )

                    // Add icon. It calls onTicketAction with this card's ticket, the same action
                    // as the ghost card's button.
                    Image(
                        modifier = Modifier
                            .responsive({ size(24.dp) }, { size(20.dp) })
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = remember(onTicketAction, ticket) { { onTicketAction(ticket) } }
                            ),
                        painter = painterResource(R.drawable.spot_the_ball_ticket_add),
                        contentDescription = null
                    )

                    // Delete icon. When ticket.canDelete is false the clickable is disabled, so
                    // taps do nothing, but the icon is still drawn unchanged.
                    Image(
                        modifier = Modifier
                            .responsive({ size(24.dp) }, { size(20.dp) })
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = ticket.canDelete,
                                onClick = remember(onDelete) { { onDelete() } }
                            ),
                        painter = painterResource(R.drawable.spot_the_ball_ticket_remove),
                        contentDescription = null
                    )
                }
            }
        }

        // Ticket status badge on the card's corner
        Image(
            modifier = Modifier
                .responsive({ size(32.dp) }, { size(28.dp) })
                .shadow(1.dp, RoundedCornerShape(20))
                .constrainAs(statusRef) {
                    // Anchoring both top and end to the card's own edges places the badge over the
                    // card's top-end corner.
                    top.linkTo(cardRef.top)
                    end.linkTo(cardRef.end)
                },
            painter = painterResource(
                when {
                    // The order of cases matters: a ticket that cannot be deleted shows the add
                    // badge even if it is played. For example, canDelete=false with isPlayed=true
                    // still picks spot_the_ball_add_ticket.
                    !ticket.canDelete -> R.drawable.spot_the_ball_add_ticket
                    // Reached only for deletable tickets, which choose between the played and
                    // unplayed badges.
                    ticket.isPlayed -> R.drawable.spot_the_ball_played
                    else -> R.drawable.spot_the_ball_unplayed
                }
            ),
            contentDescription = null
        )

    }
