/*
 * Builds a selectable subscription card whose only visible content is a promotional bonus banner,
 * drawn when a PreSubscriptionOffer is present. subscriptionOffer wraps everything in AppTheme and
 * a clickable column that reports its plan, and it passes colors chosen from selected down to
 * blackFridayBonus. The banner is a gradient tab with a white card overlapping its lower part. The
 * card holds the offer image and two texts styled through createTextStyle and the shared Jost font
 * families.
 */
package app.blackfriday

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import java.util.Locale

/**
 * Shared banner colors: the dark one styles the title, the mid one styles the subtitle when
 * selected, and the light one draws the card border.
 */
val badgeColorDark = Color(4279374354)
val badgeColorMid = Color(4280516666)
val badgeColorLight = Color(4292269786)

@Composable
fun subscriptionOffer(
    modifier: Modifier,
    selected: Boolean,
    offer: PreSubscriptionOffer?,
    onSubscriptionSelected: (SubscriptionPlan) -> Unit,
    plan: SubscriptionPlan
) {
    AppTheme {
        // The click sits on the whole column, so the plan is reported even when offer is null and
        // the column is empty.
        Column(
            modifier = modifier.clickable { onSubscriptionSelected(plan) }
        ) {
            if (offer != null) {
                // Only the subtitle color follows selection; the title uses the dark color in both
                // cases.
                blackFridayBonus(
                    offer = offer,
                    titleColor = badgeColorDark,
                    subtitleColor = if (selected) badgeColorMid else badgeColorDark
                )
            }
        }
    }
}

@Composable
private fun blackFridayBonus(
    offer: PreSubscriptionOffer,
    titleColor: Color,
    subtitleColor: Color
) {
    // Children of a Box are drawn in order, so the card, which comes second, lies over the tab.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Gradient tab sitting above the card
        Box(
            modifier = Modifier
                .height(36.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(R.color.lifestyle_pill_gradient_start),
                            colorResource(R.color.lifestyle_pill_gradient_end)
                        )
                    ),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .padding(start = 12.dp, top = 5.dp, end = 12.dp)
        ) {
            // Locale.ROOT keeps the uppercase result independent of the device language, which
            // avoids rules such as Turkish dotted-I casing.
            val badgeText = stringResource(R.string.black_friday_bonus_tab).uppercase(Locale.ROOT)
            Text(
                text = badgeText,
                style = createTextStyle(10.sp, 13.sp, jostSemiboldFont, 600, Color.Black)
                    .copy(fontStyle = FontStyle.Italic, letterSpacing = 0.2.sp)
            )
        }
        // The 23dp top padding starts the card 13dp above the bottom of the 36dp tab. The card
        // covers the tab's lower 13dp, so only the top strip with the text shows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 23.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .border(1.dp, badgeColorLight, RoundedCornerShape(12.dp))
                .padding(2.dp)
        ) {
            // The card's 2dp inner padding plus this 10dp/9dp padding insets the content from the
            // border. spacedBy puts 10dp between the image and the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same drawable is the placeholder while loading and the error image when
                // loading fails. It is also the model when offerImage is null or blank.
                val placeholder = painterResource(R.drawable.five_extra_dream_home_tickets)
                // A blank image URL falls back to the bundled drawable
                AsyncImage(
                    model = offer.offerImage?.takeIf { it.isNotBlank() }
                        ?: R.drawable.five_extra_dream_home_tickets,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    placeholder = placeholder,
                    error = placeholder
                )
                // weight(1f) gives the text column all the width left after the 36dp image and the
                // spacing.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.black_friday_bonus_title),
                        style = createTextStyle(15.sp, 20.sp, jostBoldFont, 700, titleColor)
                    )
                    Text(
                        text = stringResource(R.string.black_friday_bonus_subtitle),
                        style = createTextStyle(12.sp, 16.sp, jostRegularFont, 400, subtitleColor)
                    )
                }
            }
        }
    }
}

private fun textStyle(
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontFamily: FontFamily,
    fontWeight: Int,
    color: Color,
) = createTextStyle(fontSize, lineHeight, fontFamily, fontWeight, color)

/**
 * The Int weight is wrapped in FontWeight, which accepts only 1 to 1000 and throws otherwise. For
 * example, 600 gives semibold and 700 gives bold.
 */
private fun createTextStyle(
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontFamily: FontFamily,
    fontWeight: Int,
    color: Color,
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight(fontWeight),
    fontFamily = fontFamily,
    lineHeight = lineHeight
)

/**
 * Built once when the file's top-level values initialize and shared by every banner; each family
 * holds a single Jost font resource.
 */
val jostRegularFont = FontFamily(Font(R.font.jost))
val jostMediumFont = FontFamily(Font(R.font.jost_medium))
val jostSemiboldFont = FontFamily(Font(R.font.jost_semibold))
val jostBoldFont = FontFamily(Font(R.font.jost_bold))
