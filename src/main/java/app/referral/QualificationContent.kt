/*
 * Draws a referral draw card with Jetpack Compose, and its layout depends on a countdown string, a
 * finished flag and a qualified flag. A ConstraintLayout holds an optional timer tab pinned to the
 * top end and one content column, picked by isQualified. The qualified column shows a badge row
 * and two PrizeCard calls side by side. The other column shows the invite count out of 5, dimmed
 * prize cards under a lock pill, a remaining-friends line, a progress bar and a grouped count of
 * qualified players. Nothing is remembered between recompositions, so the output follows the
 * parameters directly.
 */
package app.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melrorel.winyourdreamcar.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The literal 5 is the invite target in the count label, in both remaining-friends texts and in
 * the progress fraction, so changing the target means editing all of them together.
 * allocatedInvited is shown raw in the "x/5" label, while the derived remaining count and progress
 * are clamped.
 */
@Composable
fun QualificationContent(
    timeLeft: String,
    isFinished: Boolean,
    isQualified: Boolean,
    allocatedInvited: Int,
    players_qualified: Int,
) {
    // ConstraintLayout places the timer tab and the content column by constraints rather than in
    // sequence, which lets the two branches anchor their column differently.
    ConstraintLayout {
        // Destructuring here gives exactly two references: one for the timer tab, and one shared
        // by whichever content column the when below composes.
        val (timerRef, contentRef) = createRefs()

        // Timer Header
        if (timeLeft.isNotBlank() && !isFinished) {
            // The tab is composed only while a non-blank countdown exists and the draw is not
            // finished. Rounding only the top end and bottom start corners gives a tab shape that
            // fits the container's top-right corner.
            Box(
                modifier = Modifier
                    .constrainAs(timerRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .background(
                        Color(0xFF303030),
                        RoundedCornerShape(topStart = 0.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            ) {
                // The annotated string keeps the fixed label and the countdown in one Text, so
                // they share font and size but take different span colours. For example, timeLeft
                // "02:14:05" renders as "TIME LEFT: 02:14:05" with only the time in the second
                // colour.
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Color.White)) {
                            append("TIME LEFT: ")
                        }
                        withStyle(style = SpanStyle(color = Color(0xFFFEDA00))) {
                            append(timeLeft)
                        }
                    },
                    fontSize = 10.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.jost_bold)) // Font applied
                )
            }
        }
        when {
            // isQualified is checked first, so a qualified user sees the prize view whatever
            // allocatedInvited holds. isFinished only decides whether the timer tab appears, not
            // which branch is shown.
            isQualified -> {
                Column(
                    modifier = Modifier.constrainAs(contentRef) {
                        // The qualified column is anchored under the timer reference, so its badge
                        // row starts below the tab instead of level with it.
                        top.linkTo(timerRef.bottom)
                        start.linkTo(parent.start)
                    }
                ) {
                    // Qualification Badge with "You're qualified!"
                    Row(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The same drawable sits on both sides of the message with uneven padding,
                        // 2 dp before the text and 4 dp after. A null contentDescription marks
                        // both as decorative for accessibility services.
                        Image(
                            painter = painterResource(R.drawable.raf_qualified),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(16.dp)
                        )
                        Text(
                            text = "You're qualified!",
                            color = colorResource(R.color.green),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.jost_medium)), // Font applied
                            lineHeight = 20.sp
                        )
                        Image(
                            painter = painterResource(R.drawable.raf_qualified),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp)
                        )
                    }
                    // spacedBy(10.dp) together with weight(1f) on each card splits the width left
                    // after the gap and the 12 dp side padding equally between the two cards.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Arguments are positional, so their order must match PrizeCard's
                        // parameter list. The second call passes null where this one passes a
                        // string in the last slot.
                        PrizeCard(
                            Modifier.weight(1f),
                            "GRAND PRIZE",
                            listOf(Color(0xFFF7F7F7), Color(0xFFFFE1C2)),
                            Color(0xFFFF8A00),
                            R.drawable.raf_mclaren_image,
                            "1x",
                            "McLaren 570 GT",
                            "or \u00a345,000 cash"
                        )
                        PrizeCard(
                            Modifier.weight(1f),
                            "CASH PRIZES",
                            listOf(Color(0xFFF1F5F9), Color(0xFFF5F5F5)),
                            Color(0xFF4F7BFF),
                            R.drawable.raf_cash_prize,
                            "125x",
                            "\u00a3200 Cash",
                            null
                        )
                    }
                    // The column itself has no bottom padding, so this spacer supplies the space
                    // below the cards.
                    Spacer(Modifier.height(16.dp))
                }
            }

            else -> {

                Column(
                    modifier = Modifier
                        .constrainAs(contentRef) {
                            // Unlike the qualified column, this one is pinned to the parent top.
                            // The timer tab, also pinned to the parent top, is therefore drawn
                            // over this column's top end region.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .padding(horizontal = 8.dp)
                ) {
                    // "Invite 5 friends & unlock this exclusive draw:"
                    Text(
                        text = "Invite 5 friends & unlock\nthis exclusive draw:",
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.DarkGray,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)), // Font applied
                        lineHeight = 16.sp
                    )
                    // The divider's vertical padding puts 8 dp above and below the line,
                    // separating the heading from the counters.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        color = colorResource(R.color.borderColor)
                    )

                    // The left column takes weight(1f), meaning whatever width the fixed 200 dp
                    // prize box leaves, so on a narrow screen the counter column shrinks first.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = "Friends Invited",
                                color = Color.DarkGray,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)), // Font applied
                                lineHeight = 20.sp
                            )
                            Spacer(Modifier.height(8.dp))
                            // Invited count, e.g. "0/5"
                            Text(
                                text = "${allocatedInvited}/5",
                                color = Color.DarkGray,
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)), // Font applied
                                lineHeight = 26.sp
                            )
                        }
                        // Children of this Box draw in order: the dimmed cards, then the
                        // translucent overlay, then the lock pill centred on top. matchParentSize
                        // sizes the overlay to the box after the cards are measured, without
                        // affecting the box's own size.
                        Box(
                            modifier = Modifier.width(200.dp)
                        ) {
                            // graphicsLayer with alpha 0.5f fades the whole column, cards and
                            // images alike, as one layer instead of changing each colour
                            // separately.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer { alpha = 0.5f },
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // These take the same arguments as the qualified view, but they
                                // use fillMaxWidth and are stacked vertically with 8 dp gaps
                                // inside the 200 dp box.
                                PrizeCard(
                                    Modifier.fillMaxWidth(),
                                    "GRAND PRIZE",
                                    listOf(Color(0xFFF7F7F7), Color(0xFFFFE1C2)),
                                    Color(0xFFFF8A00),
                                    R.drawable.raf_mclaren_image,
                                    "1x",
                                    "McLaren 570 GT",
                                    "or \u00a345,000 cash"
                                )
                                PrizeCard(
                                    Modifier.fillMaxWidth(),
                                    "CASH PRIZES",
                                    listOf(Color(0xFFF1F5F9), Color(0xFFF5F5F5)),
                                    Color(0xFF4F7BFF),
                                    R.drawable.raf_cash_prize,
                                    "125x",
                                    "\u00a3200 Cash",
                                    null
                                )
                            }
                            // Overlay over the locked prizes
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .background(Color.White.copy(alpha = 0.15f), RectangleShape)
                            )

                            // "Refer 5 friends to qualify"
                            val remainingFriends = 5 - allocatedInvited
                            // For example, allocatedInvited 2 gives remainingFriends 3 and "Refer
                            // 3 friends to qualify". A value of 6 gives -1, which the text shows
                            // as 0.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .background(colorResource(R.color.notifications), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The tint draws the lock in white to match the pill's label,
                                // whatever colours the drawable holds.
                                Icon(
                                    painter = painterResource(R.drawable.icon_lock),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = Color.White
                                )
                                Spacer(Modifier.width(5.dp))
                                Text(
                                    text = "Refer ${if (remainingFriends < 0) 0 else remainingFriends} friends to qualify",
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    fontFamily = FontFamily(Font(R.font.jost_medium)) // Font applied
                                )
                            }
                        }
                    }
                    // This small gap separates the prize row from the progress row below it.
                    Spacer(Modifier.height(4.dp))

                    // This is computed again because the earlier val is local to the Box's content
                    // lambda and not visible at this level. Both use the same formula, so the pill
                    // and this line always show the same number.
                    val remainingFriends = 5 - allocatedInvited
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 4.dp, bottom = 12.dp)
                    ) {
                        // The left half holds the remaining-friends text and the bar. weight(1f)
                        // on both columns splits the row evenly, less the 4 dp end padding.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // "4 more friends to qualify"
                            Text(
                                text = "${if (remainingFriends < 0) 0 else remainingFriends} more friends to qualify",
                                color = colorResource(R.color.subtitle_color),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)), // Font applied
                                lineHeight = 16.sp
                            )
                            // The 6 dp spacer separates the remaining-friends text from the bar
                            // beneath it.
                            Spacer(Modifier.height(6.dp))

                            // Progress Bar
                            val progress = allocatedInvited.coerceIn(0, 5) / 5f
                            // progress is clamped to 0..5 before dividing, so the bar stays within
                            // 0f..1f. For example, 3 invites give 0.6f, 8 give 1.0f, and a
                            // negative count gives 0f. The empty drawStopIndicator lambda draws
                            // nothing, so the track shows no end marker.
                            LinearProgressIndicator(
                                progress = { progress },
                                modifier = Modifier
                                    .width(130.dp)
                                    .height(6.dp),
                                color = colorResource(R.color.primary),
                                trackColor = colorResource(R.color.progress_bar_track),
                                strokeCap = StrokeCap.Round,
                                gapSize = (-10).dp,
                                drawStopIndicator = {}
                            )
                        }
                        // End alignment lines up the count and its label against the row's end
                        // padding.
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.End
                        ) {
                            // Players Qualified Count
                            var playersQualifiedFormatted = players_qualified.toString()
                            // Only numeric text is reformatted with grouping separators
                            val number = playersQualifiedFormatted.toLongOrNull()
                            // When parsing succeeds, the count is formatted with US grouping, so
                            // 12345 becomes "12,345" and 1000000 becomes "1,000,000". Locale.US
                            // keeps the comma separator whatever the device locale is.
                            if (number != null) {
                                playersQualifiedFormatted = NumberFormat.getNumberInstance(Locale.US).format(number)
                            }
                            // The bold count sits above the regular-weight label, and both use the
                            // same colour resource.
                            Text(
                                text = playersQualifiedFormatted,
                                color = colorResource(R.color.newTextTertiary),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)), // Font applied
                                lineHeight = 18.sp
                            )

                            // "Players Qualified" Label
                            Text(
                                text = "Players Qualified",
                                color = colorResource(R.color.newTextTertiary),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.jost)), // Font applied
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
