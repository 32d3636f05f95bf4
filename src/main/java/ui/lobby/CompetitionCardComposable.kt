/*
 * Draws one competition as a clickable card: a cropped 16:9 image above a column with the title,
 * an optional subtitle, an optional ticket line and an action label. The entered data decides two
 * things at once: whether the ticket line shows and whether the label reads DETAILS or ENTER NOW.
 * Both follow the same null check on nrOfTickets, so they always agree. All sizes and fonts are
 * fixed here; only the outer modifier comes from the caller.
 */
package ui.lobby

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R

/**
 * A subscriber competition's card: picture, title, subtitle (the fixed "subscribed" text when the
 * user is subscribed and enrolled, else the validated or plain subtitle), the tickets entered, and
 * DETAILS or ENTER NOW; a tap calls [onClick].
 */
@Composable
fun CompetitionCardContent(
    modifier: Modifier,
    competition: Competition,
    isSubscribed: Boolean,
    isEnrolled: Boolean,
    showValidatedSubtitle: Boolean,
    youveEnteredData: YouveEnteredData?,
    onClick: () -> Unit,
) {
    // The branches are checked in order, so subscribed-and-enrolled wins even when
    // showValidatedSubtitle is true. The validated subtitle is used only for users who are not
    // both subscribed and enrolled.
    val subtitle = when {
        isSubscribed && isEnrolled -> stringResource(R.string.subscribed_hardcoded_title)
        showValidatedSubtitle -> competition.subtitleTextValidated
        else -> competition.subtitleText
    }
    // Null when there is no entered data or it has no ticket count. This one value drives both the
    // ticket line and the label text below.
    val ticketCount = youveEnteredData?.nrOfTickets
    // clickable is added to the caller's modifier on the card itself, so the whole card, image
    // included, is the tap target.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Crop fills the full-width 16:9 box and cuts off whatever part of the picture falls
        // outside that ratio.
        AsyncImage(
            model = competition.competitionThumbnailPicture,
            contentDescription = stringResource(R.string.image_of_prize_content_description),
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.padding(8.dp)) {
            // mobileTitle is used when present and title only when it is null. Long titles are cut
            // to two lines with an ellipsis.
            Text(
                competition.mobileTitle ?: competition.title,
                color = colorResource(R.color.newTextPrimary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // When the chosen subtitle is null, no subtitle line is drawn and the ticket line
            // moves up.
            subtitle?.let {
                Text(it, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // The line joins two strings with a space, with the count passed into s_tickets as
            // text; for example, 5 tickets puts "5" into that template.
            if (ticketCount != null) {
                Text(
                    stringResource(R.string.you_entered_with) + " " + stringResource(R.string.s_tickets, ticketCount.toString()),
                    fontSize = 12.sp,
                    color = colorResource(R.color.primary)
                )
            }
            // The label is upper-cased at draw time, whatever case the resources hold.
            Text(
                stringResource(if (ticketCount != null) R.string.details else R.string.enter_now).uppercase(),
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.primary),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
        }
    }
}
