/*
 * Compose building blocks for subscription plan screens: a white card label, a feature row with a
 * check icon and text whose leading ticket count is set in a bold font, and a plan option that
 * wraps WinnerHeaderPlaceholder in AppTheme. The feature row matches its text against
 * ticketCountPattern once per composition and falls back to the plain text when there is no match.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import app.ui.theme.AppTheme
import com.melrorel.winyourdreamcar.R

/**
 * Anchored at the start and case-sensitive: group 1 is digits, whitespace and "entries" or
 * "tickets", then an optional comma, and group 2 is everything after. For example, "5 tickets,
 * free shipping" gives "5 tickets" and "free shipping", while "Tickets: 5" does not match.
 */
val ticketCountPattern = Regex("^(\\d+\\s+(?:entries|tickets))\\s*,?\\s*(.*)$")
@Composable
fun renderLabel(modifier: Modifier?, text: String) {
    // A non-null modifier replaces the whole default chain, including the full width and the
    // rounded white background; the defaults apply only when null is passed.
    Card(
        modifier = modifier ?: Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp)),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white))
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold,
            text = text
        )
    }
}
@Composable
fun renderFeatureRow(included:Boolean,color:Int, feature: String, onInfoClick:()->Unit) {
    // A null match means the feature text is shown unchanged, with no bold part.
    val match = ticketCountPattern.find(feature)

    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_check_small),
                contentDescription = "checkmark",
                modifier = Modifier
                    .size(16.dp),
                tint = colorResource(if (included) R.color.mustard else R.color.green)
            )
            Spacer(modifier = Modifier.width(6.dp))


            // The leading "N entries"/"N tickets" part is shown in the bold font
            val annotatedText = buildAnnotatedString {
                if (match != null) {
                    val boldPart = match.groupValues[1]
                    // Trimming drops trailing whitespace, because the pattern has already consumed
                    // the comma and any spaces before the rest. "10 entries" alone leaves an empty
                    // rest.
                    val restPart = match.groupValues[2].trim()

                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(R.font.jost_bold))
                        )
                    ) {
                        append(boldPart)
                    }

                    if (restPart.isNotEmpty()) {
                        // The comma is not restored, so the parts are rejoined with a single
                        // space: "5 tickets, free shipping" renders as bold "5 tickets" followed
                        // by " free shipping".
                        append(" ")
                        append(restPart)
                    }
                } else {
                    append(feature)
                }
            }


            // The color parameter is a color resource id, resolved here, and the bold span
            // overrides this base font only for the matched count.
            Text(
                text = annotatedText,
                color = colorResource(color),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 16.sp
            )
        }



        Text(
            text = "",
            color = colorResource(R.color.black),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            lineHeight = 16.sp
        )



    }
}

@Composable
fun renderPlanOption(
    modifier: Modifier = Modifier,
    selected:Boolean,
     onSubscriptionSelected:(SubscriptionPlan)->Unit,
    plan:SubscriptionPlan
){
    AppTheme {

        // The selection callback and the plan are handed through unchanged.
        WinnerHeaderPlaceholder(modifier = modifier, subscription = plan, selected = selected, onPlanSelected = onSubscriptionSelected)
    }
}
