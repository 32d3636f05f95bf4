/*
 * Provides Compose building blocks for prize and competition screens: a tappable tickets row, a
 * white card around a prize's own content, and two functions that render competition header and
 * card content inside ContentHost. Each function draws only from its arguments and holds no state.
 * Callers supply the modifier and click callback.
 */
package app.koin.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prize.ui.CompetitionHeaderContent
import app.prize.ui.PrizeCardContent
import app.ui.layout.ContentHost
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompPrize
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R

/**
 * Draws a rounded block with a coloured title strip over a light grey bar that holds the ticket
 * text and a right arrow; a tap anywhere on the block calls onClick.
 */
@Composable
fun ticketsRow(
        title: String,
        tickets: String,
        color: Color,
        modifier: Modifier,
        onClick: () -> Unit
) {
    // The clip comes before clickable, so the tap area and its ripple follow the 4dp rounded
    // corners.
    Column(
            modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        onClick()
                    }
    ) {
        // Coloured title strip
        Box(
            modifier = Modifier
                .background(color, RectangleShape)
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The title is kept to one line with an ellipsis, so a long title cannot grow the 24dp
            // strip.
            Text(
                title,
                color = Color.White,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF3F3F3), RectangleShape)
                .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(tickets,
                color = colorResource(R.color.newTextSecondary),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The weighted spacer takes up all the free width, which pins the arrow to the right
            // edge however short the ticket text is.
            Spacer(Modifier.weight(1f))
            // A null contentDescription means accessibility services skip the arrow as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                tint = colorResource(R.color.primary),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}

/**
 * The caller's modifier sets the card's size and placement, and the card's content comes from the
 * prize's own PrizeCardContent.
 */
@Composable
fun prizeItem(
        item: SubscriberCompPrize,
        modifier: Modifier
) {
    Card(
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        item.PrizeCardContent()
    }
}

@Composable
fun competitionHeader(competition: Competition) {
    // The competition is the only entry in the inputs array, and the key is its id as a string.
    val inputs = arrayOf<Any>(competition)
    val key = competition.id.toString()
    ContentHost {
        CompetitionHeaderContent(key, inputs, competition)
    }
}

/**
 * The modifier and youveEntered can be null and are passed unchanged to CompetitionCardContent,
 * which decides how to handle them.
 */
@Composable
fun youveEnteredCard(
        modifier: Modifier?,
        competition: Competition,
        showJoined: Boolean,
        youveEntered: YouveEnteredData?,
        isLive: Boolean
) {
    ContentHost {
        CompetitionCardContent(modifier, competition, showJoined, youveEntered, isLive)
    }
}
