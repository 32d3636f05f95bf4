/*
 * Builds the panel shown after tickets are added to a cart, and the small clickable pieces it is
 * made of. CartSuccessDialog stacks a centred title, a TicketsEnteredBanner, an add-more-tickets
 * AppButton, an optional RevealResultsButton and a FeaturedCompetitionCard. It also places a close
 * control over its top-end corner. No state is kept here: which parts show depends only on the
 * parameters, and each click goes straight to a callback from the caller. CartSuccessSheet fills
 * those parameters with fixed values and routes both closing and revealing results to its
 * onDismiss callback.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import app.ui.font.KoinScopeProvider
import app.ui.button.AppButton
import app.ui.button.AppButtonStyle
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes

//region Chevron Icon

@Composable
fun ChevronIcon() {
    // No tint is given, so Icon's default content-colour tint applies. The null description makes
    // accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.chevrons),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

//endregion

//region Featured Competition Card

@Composable
fun FeaturedCompetitionCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Read once so the label and the chevron share the same primary colour.
    val primary = appColor(R.color.primary)
    // Modifier order matters here. Clip comes before clickable, so the ripple stays inside the 4dp
    // rounded corners. Padding comes after clickable, so the padded area is also part of the touch
    // target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 keeps the label on one line. With no overflow setting, any extra text is
        // clipped.
        Text(
            text = stringResource(R.string.featured_competition),
            color = primary,
            fontSize = 14.sp,
            fontFamily = fontFamilyRes(R.font.jost_medium),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(R.drawable.chevrons),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = primary
        )
    }
}

//endregion

//region CartSuccessSheet

val dialogPadding = 40.dp

/**
 * Uses a Box so the close control can overlap the content column. The column's 40dp top padding
 * leaves room for the 40dp close target, which sits 4dp in from the top-end corner. The composable
 * never dismisses itself; it only forwards each callback unchanged.
 */
@Composable
fun CartSuccessDialog(
    subtitle: String?,
    ticketCount: Int,
    showRevealResults: Boolean,
    onClose: () -> Unit,
    onAddMoreTickets: () -> Unit,
    onRevealResults: () -> Unit,
    onFeaturedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 40.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth together with TextAlign.Center keeps every wrapped line of the title
            // centred across the whole panel.
            Text(
                text = stringResource(R.string.iw_cart_success_title),
                modifier = Modifier.fillMaxWidth(),
                color = appColor(R.color.newTextPrimary),
                fontSize = 18.sp,
                fontFamily = fontFamilyRes(R.font.jost_semibold),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            // A null or blank subtitle hides the banner's second line. ticketCount decides whether
            // the singular or the plural title is used.
            TicketsEnteredBanner(
                subtitle = subtitle,
                ticketCount = ticketCount
            )

            // This inner column sets a tighter 16dp gap between the actions, separate from the
            // outer 24dp spacing.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The height comes from dialogPadding (40dp), the same value RevealResultsButton
                // uses, so the two actions match in height.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_more_tickets),
                    style = AppButtonStyle.Primary,
                    fontFamily = fontFamilyRes(R.font.jost_medium),
                    enabled = true,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    height = dialogPadding,
                    onClick = onAddMoreTickets
                )

                // When false, the button is left out of composition entirely. spacedBy only puts
                // gaps between children that are present, so the featured card moves up with no
                // empty space.
                if (showRevealResults) {
                    RevealResultsButton(
                        onClick = onRevealResults,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // No modifier is passed, so the card wraps its content and the column's horizontal
                // alignment centres it.
                FeaturedCompetitionCard(
                    onClick = onFeaturedClick
                )
            }
        }

        // Close button in the top-end corner, without a ripple
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 4.dp)
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClose
                ),
            contentAlignment = Alignment.Center
        ) {
            // The close string on this icon is the only accessibility label for the surrounding
            // 40dp tap target.
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.size(24.dp),
                tint = appColor(R.color.newTextPrimary)
            )
        }
    }
}

/**
 * Passes fixed content: a literal subtitle, ticketCount 4 (so the banner uses the plural string)
 * and showRevealResults true. Both onClose and onRevealResults end in onDismiss, and the featured
 * card's click does nothing. The dialog is composed inside KoinScopeProvider.
 */
@Composable
fun CartSuccessSheet(
    onDismiss: () -> Unit,
    onAddMoreTickets: () -> Unit
) {
    KoinScopeProvider {
        CartSuccessDialog(
            subtitle = "This ticket count here is actually mType, like 4=mirivio and so veerrryyy long",
            ticketCount = 4,
            showRevealResults = true,
            onClose = onDismiss,
            onAddMoreTickets = onAddMoreTickets,
            onRevealResults = {
                onDismiss()
            },
            onFeaturedClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

//endregion

//region Tickets Entered Banner

@Composable
fun TicketsEnteredBanner(
    subtitle: String?,
    ticketCount: Int,
    modifier: Modifier = Modifier,
) {
    // Lays out three slots: the icon, a weighted text column and the Done pill. Weighted children
    // are measured after the others, so the pill and icon keep their natural size and the texts
    // get the remaining width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_green_check),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only a count of exactly 1 picks the singular string; 0, negative values and anything
            // above 1 use the plural one. For example, a ticketCount of 4 gives
            // x_pass_tickets_entered formatted with 4.
            val title = if (ticketCount == 1) {
                stringResource(R.string.x_pass_ticket_entered, ticketCount)
            } else {
                stringResource(R.string.x_pass_tickets_entered, ticketCount)
            }
            Text(
                text = title,
                color = appColor(R.color.newTextPrimary),
                fontSize = 14.sp,
                fontFamily = fontFamilyRes(R.font.jost_medium),
                lineHeight = 20.sp
            )

            // isNullOrBlank smart-casts subtitle to String inside the block. An empty or
            // whitespace-only subtitle shows nothing rather than an empty line.
            if (!subtitle.isNullOrBlank()) {
                // Long subtitles stop at three lines and end in an ellipsis.
                Text(
                    text = subtitle,
                    color = appColor(R.color.newTextSecondary),
                    fontSize = 12.sp,
                    fontFamily = fontFamilyRes(R.font.jost),
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
        // The background is applied before the padding, so the sage-green pill also covers the
        // padded area around the label.
        Text(
            text = stringResource(R.string.done),
            modifier = Modifier
                .background(appColor(R.color.sageGreen), RoundedCornerShape(20.dp))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = appColor(R.color.green_700),
            fontSize = 10.sp,
            fontFamily = fontFamilyRes(R.font.jost_medium),
            lineHeight = 12.sp
        )
    }
}

//endregion

//region Reveal Results Button

@Composable
fun RevealResultsButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The modifier has no default, so every caller must pass one; CartSuccessDialog passes
    // fillMaxWidth. This primary colour is shared by the border, the text and the icon.
    val primary = appColor(R.color.primary)
    // The border is drawn before clip and clickable, and the ripple is clipped to the same 4dp
    // shape. The height dialogPadding (40dp) matches the AppButton above this button.
    Row(
        modifier = modifier
            .height(dialogPadding)
            .border(1.dp, primary, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // uppercase() converts using the invariant locale, so the resource string can be stored in
        // any case.
        Text(
            text = stringResource(R.string.reveal_results).uppercase(),
            color = primary,
            fontSize = 14.sp,
            fontFamily = fontFamilyRes(R.font.jost_medium),
            maxLines = 1
        )

        // The chevron follows straight after the text, tinted primary like the border.
        Icon(
            painter = painterResource(R.drawable.chevrons),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = primary
        )
    }
}

//endregion
