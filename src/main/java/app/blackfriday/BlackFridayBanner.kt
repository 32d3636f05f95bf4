/*
 * Draws a full-width Black Friday promotion banner in Jetpack Compose. Two oversized images are
 * layered behind a centred column of texts, a call-to-action button, the plan list and a bottom
 * bar; Box draws its children in order, so the column sits on top of the artwork. The outer box's
 * clip cuts off whatever part of the artwork spills past the banner. The colours and Jost font
 * families at top level are shared by both composables and built once, when the file's values
 * first load.
 */
package app.blackfriday

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.subscription.BlackFridayTagState
import app.subscription.SubscriptionPlan
import app.subscription2.PlanList
import app.ui6.ActionButton
import com.melrorel.winyourdreamcar.R

/**
 * Fixed ARGB colours rather than theme resources, so these stay the same in light and dark themes.
 */
val priceColor = Color(0xFFFFEE58)
val subtitleColor = Color(0xFFC4C4C9)
val tagColor = Color(0xFF121212)
val surfaceColor = Color(0xFF0D0D0D)  // hero background

/**
 * Black Friday hero banner: artwork, headline texts, call-to-action button,
 * plan list and an end-date bar at the bottom.
 */
@Composable
fun BlackFridayHero(
    onCTAClick: () -> Unit,
    ctaText: String?,
    plans: List<SubscriptionPlan>,
    priceText: String?,
    tag: BlackFridayTagState
) {
    // Picks the string resource for the line beside the tag. A when used as a value must be
    // exhaustive, so adding a BlackFridayTagState value without a branch here stops the build.
    val heroTagText = when (tag) {
        BlackFridayTagState.ONLY -> R.string.black_friday_tag_only
        BlackFridayTagState.ENDS -> R.string.black_friday_ends_soon
        BlackFridayTagState.ENDS_TOMORROW -> R.string.black_friday_ends_tomorrow
        BlackFridayTagState.ENDS_AT_MIDNIGHT -> R.string.black_friday_ends_at_midnight
    }

    // The zero-radius rounded shape still clips to the rectangle, which is what keeps the 600 by
    // 899 dp background and the decoration from drawing outside the banner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(0.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes this layer to the box after the column has been measured, so the
        // banner's height comes only from the text column and never from the artwork.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(surfaceColor)
        ) {
            // wrapContentSize with unbounded = true lets requiredSize exceed the banner width. The
            // image is centred at the top and then shifted up by 277 dp, so its top 277 dp lie
            // above the banner and are clipped. ContentScale.None draws the bitmap unscaled.
            Image(
                painter = painterResource(R.drawable.subscription_black_friday_hero_bg),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(Alignment.TopCenter, unbounded = true)
                    .requiredSize(600.dp, 899.dp)
                    .offset(y = (-277).dp),
                contentScale = ContentScale.None
            )
        }
        // Decoration clipped to a small box near the top right
        Box(
            modifier = Modifier
                .offset(x = 229.dp, y = (-10).dp)
                .size(width = 137.dp, height = 155.dp)
                .clip(RoundedCornerShape(0.dp))
        ) {
            // The image is 372 by 496 dp but its box is 137 by 155 dp. The -235 dp x offset shifts
            // it left so that only a slice to the right of that point shows through the box's
            // clip.
            Image(
                painter = painterResource(R.drawable.subscription_black_friday_hero_decor),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(Alignment.TopStart, unbounded = true)
                    .requiredSize(372.dp, 496.dp)
                    .offset(x = (-235).dp, y = (-0.5).dp)
                    .graphicsLayer { },
                contentScale = ContentScale.None
            )
        }
        // Declared after both image layers so that it draws above them. Its measured height sets
        // the banner's height.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 20 dp side padding applies to the headline area and plan list only. The end-date
            // bar below sits outside this column and runs edge to edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 26.dp,
                        end = 20.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed "tag" pill, followed by the state-dependent text chosen above.
                    BlackFridayTag()
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(heroTagText),
                        color = colorResource(R.color.white),
                        fontSize = 11.sp,
                        fontFamily = jostSemiBold,
                        letterSpacing = 0.8.em
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Very large display type. The tight 58 sp line height against a 56 sp font keeps
                // wrapped lines close together.
                Text(
                    text = stringResource(R.string.black_friday_hero_title),
                    fontFamily = jostBold,
                    fontSize = 56.sp,
                    color = colorResource(R.color.white),
                    letterSpacing = (-1).sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 58.sp
                )
                Text(
                    text = stringResource(R.string.black_friday_hero_first_month),
                    fontFamily = jostSemiBold,
                    fontSize = 20.sp,
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )
                // The price pill and its spacer appear only when a price is supplied. With null,
                // the 10 dp spacer below follows the first-month line directly. priceText fills
                // the format argument of the string resource.
                if (priceText != null) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.black_friday_subtitle_price, priceText),
                        modifier = Modifier
                            .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(22.dp))
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        fontFamily = jostBold,
                        fontSize = 22.sp,
                        color = priceColor,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                }
                Spacer(Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.black_friday_subtitle),
                    fontFamily = jostRegular,
                    fontSize = 13.sp,
                    color = subtitleColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
                Spacer(Modifier.height(18.dp))
                // Shadows the parameter. A null parameter falls back to the "view plans" string,
                // upper-cased with Kotlin's locale-independent uppercase(). A supplied text is
                // used exactly as given.
                val ctaText = ctaText ?: stringResource(R.string.view_plans).uppercase()
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = ctaText,
                    icon = ctaIcon,
                    textFontFamily = jostMedium,
                    height = 36.dp,
                    onClick = { onCTAClick() },
                )
                Spacer(Modifier.height(20.dp))

                // Plans are passed straight through. An empty list is handed over unchanged.
                PlanList(plans)

                Spacer(Modifier.height(24.dp))
            }
            // Semi-transparent black at 45 % alpha darkens whatever artwork lies behind the bottom
            // 36 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(Color.Black.copy(alpha = 0.45f)),
                contentAlignment = Alignment.Center
            ) {
                // White at 70 % alpha makes the end-date text quieter than the headline texts.
                Text(
                    text = stringResource(R.string.black_friday_end_date_bar),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 11.sp,
                    fontFamily = jostRegular,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp
                )
            }
        }
    }
}

/**
 * Small pill with the primary colour from resources behind dark tagColor text. The horizontal
 * padding is 6 dp and the vertical padding is 3 dp.
 */
@Composable
fun BlackFridayTag() {
    Text(
        text = stringResource(R.string.black_friday_tag),
        modifier = Modifier
            .background(
                colorResource(R.color.primary), RoundedCornerShape(4.dp)
            )
            .padding(6.dp, 3.dp),
        color = tagColor,
        fontFamily = jostSemiBold,
        fontSize = 11.sp
    )
}

/**
 * Each family wraps a single font resource, so jostBold uses the jost_bold file directly and
 * Compose does not pick a weight for it.
 */
val jostRegular = FontFamily(Font(R.font.jost))
val jostMedium = FontFamily(Font(R.font.jost_medium))
val jostSemiBold = FontFamily(Font(R.font.jost_semibold))
val jostBold = FontFamily(Font(R.font.jost_bold))
