/*
 * Builds a Compose content block for a subscription promo card. The card has a full-width
 * horizontal gradient background, a header image, a title and a subtitle, and an optional pill
 * showing how many competitions are live. It can also show a row of up to three prize statistics
 * taken from the lobby response, followed by two fixed feature rows. The function is not itself
 * composable: it returns a lambda with a ColumnScope receiver, which the caller must invoke inside
 * a Column. The lambda reads its three arguments when it runs, so its output follows whatever data
 * was captured when BattlePassCard was called.
 */
package app.subscription2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.competition2.CompetitionGroup
import app.markdown.FontWeightStyles
import app.markdown.Markdown
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.winyourdreamcar.R
import java.util.Locale

/**
 * Either data argument may be null, and each one independently hides only its own section.
 * fontScale multiplies only the three statistic numbers, not any other text; for example, a value
 * of 1.25 turns 16 into 20.sp. Every other size in the card is fixed.
 */
internal fun BattlePassCard(
    competitionData: CompetitionGroup?,
    lobbyResponse: SubscriberCompetitionLobbyResponse?,
    fontScale: Double,
): @Composable ColumnScope.() -> Unit =
    {
        val colorStops =
            arrayOf(
                0.0f to Color(0xFF0B1669),
                0.45f to Color(0xFF24339F),
                0.85f to Color(0xFF991990),
                1.0f to Color(0xFFBC0B6A),
            )
        val horizontalGradientModifier =
            Modifier
                .fillMaxWidth()
                .drawBehind { drawRect(brush = Brush.horizontalGradient(*colorStops)) }
        Column(
            modifier = horizontalGradientModifier.padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // The content description is null, so accessibility services treat this header artwork
            // as decorative. Horizontal padding of 30.dp narrows it inside the already padded
            // column.
            Image(
                painter = painterResource(R.drawable.subscriber_comp_exclusive),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
            )

            // The title and subtitle use fillMaxWidth together with TextAlign.Center, so wrapped
            // lines stay centred across the full card width rather than inside the text's own
            // bounds.
            Text(
                text = stringResource(R.string.botb_pass_competitions),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                style =
                    TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.jost_bold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp,
                    ),
            )

            // The subtitle uses the same white resource as the title, at 0.7 alpha, so it reads as
            // secondary while staying on the gradient.
            Text(
                text = stringResource(R.string.botb_pass_enjoy_complimentary),
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                style =
                    TextStyle(
                        color = colorResource(R.color.white).copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    ),
            )

            // The count is null when either competitionData or its competitions list is null, and
            // then the live pill below is skipped. An empty list gives 0, so the pill is still
            // shown, reading a zero count.
            val groups = competitionData?.competitions?.size

            // competitions live now
            if (groups != null) {
                // The modifier order matters here. The first two paddings act as an outer margin.
                // The white rounded background is drawn inside that margin, and the last padding
                // insets the content within the white shape. The align call comes from the
                // enclosing Column's scope and centres the pill horizontally.
                Row(
                    modifier =
                        Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 32.dp)
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(horizontal = 20.dp, vertical = 6.dp)
                            .align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The LiveIndicator sits to the left of the count, and the Row's vertical
                    // centring lines the two up.
                    LiveIndicator()
                    // The count is passed as a format argument to the string resource, so the
                    // resource's placeholder decides where the number appears.
                    Text(
                        text = stringResource(R.string.competitions_live_now, groups),
                        modifier = Modifier.padding(start = 8.dp),
                        style =
                            TextStyle(
                                color = Color(0xFF801111),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                            ),
                    )
                }
            }

            // The prize section appears only when the response exists and at least one of the
            // three totals is non-null. Each total is then checked again below, so any mix of the
            // three can render. For example, only a winner count gives the heading plus one
            // statistic.
            if (lobbyResponse != null &&
                (
                    lobbyResponse.totalPrizeCount != null ||
                        lobbyResponse.totalPrizeValue != null ||
                        lobbyResponse.totalWinnerCount != null
                )
            ) {
                // Uppercasing with Locale.ROOT makes the case mapping independent of the device
                // language, so the heading is converted the same way in every locale.
                Text(
                    text = stringResource(R.string.prizes_given_botb_pass).uppercase(Locale.ROOT),
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp,
                )

                // The statistic blocks are placed with weighted Spacers. Weighted children take
                // all of the leftover width, so the Spacers, not the SpaceAround arrangement,
                // decide the gaps. With all three statistics present there are four Spacers of
                // weight 1f, and each receives a quarter of the free width.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The totals are used directly as Text strings. They are shown exactly as the
                    // response supplies them, with no number formatting applied here.
                    val winnerCount = lobbyResponse.totalWinnerCount

                    // The winners block comes first. When it is present, it is followed by a
                    // Spacer and a divider that separate it from whichever block comes next.
                    if (winnerCount != null) {
                        // Each statistic block has the same layout: a 28.dp icon, then a column
                        // with the bold value over a dimmer label.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Color.Unspecified turns off the default content-colour tint, so the
                            // icon drawable keeps its own colours.
                            Icon(
                                painter = painterResource(R.drawable.ic_pass_winners),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = Color.Unspecified,
                            )
                            // The start padding of 6.dp separates the value and label column from
                            // the icon.
                            Column(modifier = Modifier.padding(start = 6.dp)) {
                                // This is the only text in the block that is scaled by fontScale.
                                // Its line height stays at 20.sp, so large scale factors can make
                                // the glyphs taller than the line.
                                Text(
                                    text = winnerCount,
                                    color = Color.White,
                                    fontSize = (16 * fontScale).sp,
                                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                                    lineHeight = 20.sp,
                                )
                                // The label's alpha of 0.6 sets it below the value, using the same
                                // colour pattern as the other two blocks.
                                Text(
                                    text = stringResource(R.string.winners),
                                    color = Color.White.copy(alpha = 0.6f),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                                    lineHeight = 18.sp,
                                )
                            }
                        }

                        // This Spacer is paired with the one placed before the next block, so the
                        // divider ends up centred in the gap between the two blocks.
                        Spacer(Modifier.weight(1f))
                        // The divider's horizontal padding is inside its 32.dp height box, and its
                        // 3.dp thickness is drawn at low alpha.
                        VerticalDivider(
                            modifier = Modifier.height(32.dp).padding(horizontal = 16.dp),
                            thickness = 3.dp,
                            color = Color.White.copy(alpha = 0.1f),
                        )
                    }

                    // The prize-count block follows the same pattern as the winners block. It puts
                    // a weighted Spacer before itself and another, plus a divider, after itself.
                    val prizeCnt = lobbyResponse.totalPrizeCount
                    // The Spacer and divider are added only inside this branch, so a missing prize
                    // count removes both its block and its separators.
                    if (prizeCnt != null) {
                        // This leading Spacer balances the trailing one added after the winners
                        // divider.
                        Spacer(Modifier.weight(1f))
                        // The icon and text column of this block share one vertical centre line.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // This icon is also untinted, like the winners icon.
                            Icon(
                                painter = painterResource(R.drawable.ic_pass_prizes),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = Color.Unspecified,
                            )
                            // The padding matches the winners block, so the values in both blocks
                            // start the same distance from their icons.
                            Column(modifier = Modifier.padding(start = 6.dp)) {
                                // The prize count is shown as the raw string from the response,
                                // scaled by fontScale.
                                Text(
                                    text = prizeCnt,
                                    color = Color.White,
                                    fontSize = (16 * fontScale).sp,
                                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                                    lineHeight = 20.sp,
                                )
                                // The label text comes from the prizes_given resource.
                                Text(
                                    text = stringResource(R.string.prizes_given),
                                    color = Color.White.copy(alpha = 0.6f),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                                    lineHeight = 18.sp,
                                )
                            }
                        }
                        // This trailing Spacer and divider come before the prize-value block's own
                        // leading Spacer.
                        Spacer(Modifier.weight(1f))
                        // This divider uses the same styling as the divider after the winners
                        // block.
                        VerticalDivider(
                            modifier = Modifier.height(32.dp).padding(horizontal = 16.dp),
                            thickness = 3.dp,
                            color = Color.White.copy(alpha = 0.1f),
                        )
                    }

                    // The prize-value block is last. It has a leading Spacer but no trailing
                    // Spacer or divider.
                    val prizeValue = lobbyResponse.totalPrizeValue
                    // Only the leading Spacer is added here, because nothing follows this block in
                    // the row.
                    if (prizeValue != null) {
                        // This Spacer pairs with the one that follows the previous block's
                        // divider.
                        Spacer(Modifier.weight(1f))
                        // This block uses the same icon-and-column arrangement as the other
                        // statistics.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The ic_pass_won drawable is shown untinted.
                            Icon(
                                painter = painterResource(R.drawable.ic_pass_won),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = Color.Unspecified,
                            )
                            // Unlike the other two columns, this one also has end padding. That
                            // keeps the last value clear of the row's right edge.
                            Column(modifier = Modifier.padding(start = 6.dp, end = 6.dp)) {
                                // The prize value is shown as supplied, for example already
                                // carrying a currency symbol if the response includes one.
                                Text(
                                    text = prizeValue,
                                    color = Color.White,
                                    fontSize = (16 * fontScale).sp,
                                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                                    lineHeight = 20.sp,
                                )
                                // The label text comes from the won resource.
                                Text(
                                    text = stringResource(R.string.won),
                                    color = Color.White.copy(alpha = 0.6f),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                                    lineHeight = 18.sp,
                                )
                            }
                        }
                    }
                }
            }

            // The HorizontalDivider is always drawn, whatever data is present. It separates the
            // data-driven sections above from the fixed feature rows below.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                thickness = 2.dp,
                color = Color.White.copy(alpha = 0.1f),
            )

            // new daily shot to win
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The feature image is 65.dp. Giving the text column weight 1f lets the text take
                // the remaining width and wrap instead of pushing the image out of the row.
                Image(
                    painter = painterResource(R.drawable.ic_pass_extra_1),
                    contentDescription = null,
                    modifier = Modifier.size(65.dp),
                )

                // The weight is applied before the padding, so the 12.dp horizontal padding is
                // taken from inside the weighted width.
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    // The feature heading uses the same bold, white styling as the second feature
                    // row.
                    Text(
                        text = stringResource(R.string.a_new_daily_shot_to_win),
                        style =
                            TextStyle(
                                color = colorResource(R.color.white),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)),
                                lineHeight = 22.sp,
                            ),
                    )

                    // Markdown.stringResource receives a map keyed by the FontWeightStyles.BOLD
                    // tag. The SpanStyle in that map overrides only the colour and font family,
                    // and the outer TextStyle supplies the size, the line height and the dim base
                    // colour.
                    Text(
                        text =
                            Markdown.stringResource(
                                R.string.enjoy_extra_prizes_everyday,
                                mapOf(
                                    FontWeightStyles.BOLD.tag to
                                        SpanStyle(
                                            color = Color(0xFFFEDF3E),
                                            fontFamily = FontFamily(Font(R.font.jost_medium)),
                                        ),
                                ),
                            ),
                        modifier = Modifier.padding(top = 4.dp),
                        style =
                            TextStyle(
                                color = colorResource(R.color.white).copy(alpha = 0.6f),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                lineHeight = 18.sp,
                            ),
                    )
                }
            }
            // automatic entry
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The second feature row repeats the first row's structure, with a different image
                // and text.
                Image(
                    painter = painterResource(R.drawable.ic_pass_extra_2),
                    contentDescription = null,
                    modifier = Modifier.size(65.dp),
                )

                // The column is weighted and padded the same way as in the first feature row, so
                // the two rows line up.
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    // This heading is a plain string resource, with no markup handling.
                    Text(
                        text = stringResource(R.string.automatic_entry_zero_hassle),
                        style =
                            TextStyle(
                                color = colorResource(R.color.white),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.jost_bold)),
                                lineHeight = 22.sp,
                            ),
                    )

                    // Unlike the first feature's body text, this one uses plain stringResource, so
                    // no tag-based span styling is applied.
                    Text(
                        text = stringResource(R.string.effortless_automatic_entries),
                        modifier = Modifier.padding(top = 4.dp),
                        style =
                            TextStyle(
                                color = colorResource(R.color.white).copy(alpha = 0.6f),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                lineHeight = 18.sp,
                            ),
                    )
                }
            }
        }
    }
