/*
 * Renders the lifestyle pass promotion: a fixed-size illustrated card with a title, a three-part
 * subtitle, an optional offer panel and a row of benefit figures, followed by legal copy, a terms
 * link and a 2x2 grid of trust figures. LifestylePassContent reads the header and offer from the
 * nullable response and up to three strapline texts. It uses each server value only when it is
 * non-blank and otherwise falls back to a string resource. PassBenefitItem draws every figure in
 * both the card's benefit row and the trust grid, and its highlighted flag switches between the
 * dark-card styling and the white-panel styling. User actions leave through two callbacks:
 * onPassCta from the offer's button and onTerms from the terms link.
 */
package app.lifestyle

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionHeader
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.actions.AppButton
import app.ui.font.AppText
import app.ui.font.colorRes
import app.ui.font.routeFontFamily
import app.ui.image.RemoteImage
import app.ui.text.UnderlinedPart
import app.ui.text.UnderlinedSubtitle

/**
 * Four static entries, each a value string, a label string and an icon drawable, shown left to
 * right in the card's bottom row in this order. They are resolved with stringResource at
 * composition, and unlike the trust metrics none of them can be replaced by server text.
 */
private val passBenefits = listOf(
    FooterMetric(R.string._21, R.string.competitions_per_month, R.drawable.lifestyle_pass_competitions),
    FooterMetric(R.string._2_3m, R.string.prize_value_every_month, R.drawable.lifestyle_pass_prize_value),
    FooterMetric(R.string._370, R.string.value_for_money, R.drawable.lifestyle_pass_value),
    FooterMetric(R.string._117, R.string.off_vs_buying_individually, R.drawable.lifestyle_pass_savings),
)

/**
 * Draws one figure as an icon, a title and a subtitle stacked vertically. highlighted = true is
 * the style for the dark background card, and false is the style for the white trust panel. The
 * caller's modifier sets the width: a fixed 76dp in the card row, and a weighted share of the row
 * in the trust grid.
 */
@Composable
internal fun PassBenefitItem(
    title: String,
    subtitle: String,
    iconRes: Int,
    highlighted: Boolean,
    modifier: Modifier,
) {
    // Highlighted items centre the icon and both texts. Plain items align them to the start edge,
    // so the trust grid reads as left-aligned columns.
    Column(
        modifier = modifier,
        horizontalAlignment = if (highlighted) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // In highlighted mode the icon sits inside a round, faint white badge, so it stays visible
        // on the photographic background.
        if (highlighted) {
            // A 32dp corner radius on a 32dp box is clamped to half the size, which makes the
            // badge a full circle.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(R.color.white.colorRes(0.1f), RoundedCornerShape(32.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // A 20dp icon inside the 32dp badge leaves a 6dp ring on every side. The content
                // description is null because the title and subtitle carry the meaning.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        } else {
            // Plain items draw the icon bare at the full 32dp, with no badge behind it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        }

        // The title is the figure itself. Highlighted mode uses white, smaller 12sp text on a 16sp
        // line with 8dp of top spacing below the badge. Plain mode uses the primary colour at 14sp
        // on a 20sp line with 4dp of spacing. Overflow is set to Visible and softWrap is on, so
        // long values wrap rather than being cut.
        AppText(
            text = title,
            modifier = Modifier.padding(top = if (highlighted) 8.dp else 4.dp),
            color = if (highlighted) R.color.white.colorRes() else R.color.primary.colorRes(),
            fontSize = if (highlighted) 12.sp else 14.sp,
            fontFamily = R.font.jost_semibold.routeFontFamily(),
            lineHeight = if (highlighted) 16.sp else 20.sp,
            overflow = TextOverflow.Visible,
            softWrap = true,
        )

        // Only highlighted subtitles are centred. The line height stays at 12sp in both modes,
        // while the font size changes from 10sp to 12sp.
        AppText(
            text = subtitle,
            color = if (highlighted) R.color.lightGray.colorRes() else R.color.newTextSecondary.colorRes(),
            textAlign = if (highlighted) TextAlign.Center else TextAlign.Start,
            fontSize = if (highlighted) 10.sp else 12.sp,
            fontFamily = R.font.jost_medium.routeFontFamily(),
            lineHeight = 12.sp,
            overflow = TextOverflow.Visible,
            softWrap = true,
        )
    }
}

/**
 * Builds the whole pass section. Both response and texts may be null, and every field read from
 * them has a resource fallback, so the section still renders fully with no server data. The only
 * part that depends on data is the offer panel, which appears only when response.offer exists.
 */
@Composable
internal fun LifestylePassContent(
    response: PreSubscriptionModalResponse?,
    texts: StraplineTexts?,
    onPassCta: () -> Unit,
    onTerms: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null response makes both header and offer null. The title and subtitle then use their
    // default strings, and the offer panel is skipped entirely.
    val header: PreSubscriptionHeader? = response?.header
    val offer: PreSubscriptionOffer? = response?.offer

    // The four trust figures are resolved up front because stringResource must be called during
    // composition. Only the first, third and fourth can come from the strapline texts, and the
    // second is always a resource. For the first, a non-blank prizeStraplineText1 is inserted into
    // the suffix format resource. A null or whitespace-only value uses the plain age value
    // instead.
    val trustMetrics = listOf(
        ResolvedFooterMetric(
            value = texts?.prizeStraplineText1?.takeIf { it.isNotBlank() }
                ?.let { stringResource(R.string.lifestyle_trust_age_value_suffix, it) }
                ?: stringResource(R.string.lifestyle_trust_age_value),
            labelRes = R.string.lifestyle_trust_age_label,
            icon = R.drawable.lifestyle_trust_age,
        ),
        ResolvedFooterMetric(
            value = stringResource(R.string.lifestyle_trust_rating_value),
            labelRes = R.string.lifestyle_trust_rating_label,
            icon = R.drawable.lifestyle_trust_rating,
        ),
        ResolvedFooterMetric(
            value = texts?.prizeStraplineText2?.takeIf { it.isNotBlank() }
                ?: stringResource(R.string.lifestyle_trust_prizes_value),
            labelRes = R.string.lifestyle_trust_prizes_label,
            icon = R.drawable.lifestyle_trust_prizes,
        ),
        ResolvedFooterMetric(
            value = texts?.prizeStraplineText3?.takeIf { it.isNotBlank() }
                ?: stringResource(R.string.lifestyle_trust_community_value),
            labelRes = R.string.lifestyle_trust_community_label,
            icon = R.drawable.lifestyle_trust_community,
        ),
    )

    // The outer column centres the fixed-width card, the legal text, the terms link and the trust
    // panel. It has 32dp of space above and 8dp below.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 32.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card has a fixed 328 by 428dp size. Clipping it to 16dp corners also rounds the
        // cropped background image and anything drawn inside the card.
        Box(
            modifier = Modifier
                .width(328.dp)
                .height(428.dp)
                .clip(RoundedCornerShape(16.dp)),
        ) {
            // Crop scales the background image to cover the whole card, trimming overflow instead
            // of leaving empty bands.
            Image(
                painter = painterResource(R.drawable.lifestyle_pass_footer_background),
                contentDescription = stringResource(R.string.lifestyle_pass_background_description),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // The 12dp side padding leaves 328 − 24 = 304dp of content width, which the benefit
            // row below depends on.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A header title that is null, empty or only whitespace falls back to the default
                // title resource.
                AppText(
                    text = header?.title?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.one_ticket_every_competition),
                    color = R.color.white.colorRes(),
                    textAlign = TextAlign.Center,
                    fontSize = 22.sp,
                    fontFamily = R.font.jost_semibold.routeFontFamily(),
                    lineHeight = 28.sp,
                )

                // This second line is always taken from resources. The response has no field for
                // it.
                AppText(
                    text = stringResource(R.string.lifestyle_pass_subtitle),
                    modifier = Modifier.padding(top = 12.dp),
                    color = R.color.white.colorRes(),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontFamily = R.font.jost_semibold.routeFontFamily(),
                    lineHeight = 20.sp,
                )

                // Each subtitle part falls back on its own. For example, a header with a non-blank
                // subtitlep1 and a blank subtitlep2 shows the server's first part beside the
                // resource's second and third parts. The second part is the one drawn with the
                // underline, and the second and third parts share the yellow highlight colour.
                UnderlinedSubtitle(
                    modifier = Modifier.fillMaxWidth(),
                    firstPart = header?.subtitlep1?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.our_members_discount_description1),
                    secondPart = header?.subtitlep2?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.our_members_discount_description2),
                    thirdPart = header?.subtitlep3?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.our_members_discount_description3),
                    firstPartColor = R.color.white.colorRes(),
                    secondPartColor = R.color.lifestyleFooterYellow.colorRes(),
                    thirdPartColor = R.color.lifestyleFooterYellow.colorRes(),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = R.font.jost.routeFontFamily(),
                    highlightFontSize = 14.sp,
                    highlightFontWeight = FontWeight.Bold,
                    underlineRes = R.drawable.ic_simple_underline,
                    underlinedPart = UnderlinedPart.Part2,
                )

                // Without an offer there is no View plans button, so onPassCta can only be reached
                // when the response carries an offer.
                if (offer != null) {
                    Spacer(Modifier.height(24.dp))

                    // The badge and the card share this Box, both anchored TopStart, so they
                    // overlap rather than stacking.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // A blank offer title counts as absent, so no badge is drawn for it.
                        val offerTitle = offer.offerTitle?.takeIf { it.isNotBlank() }
                        if (offerTitle != null) {
                            // Offer badge drawn over the top edge of the offer card
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .height(36.dp)
                                    .background(
                                        Brush.linearGradient(
                                            listOf(
                                                R.color.lifestyle_pill_gradient_start.colorRes(),
                                                R.color.lifestyle_pill_gradient_end.colorRes(),
                                            ),
                                        ),
                                        RoundedCornerShape(10.dp),
                                    )
                                    .padding(horizontal = 10.dp, vertical = 2.dp),
                            ) {
                                // The badge text is black italic at 10sp, placed over the
                                // two-colour pill gradient.
                                AppText(
                                    text = offerTitle,
                                    color = R.color.black.colorRes(),
                                    fontSize = 10.sp,
                                    fontStyle = FontStyle.Italic,
                                    fontFamily = R.font.jost_semibold.routeFontFamily(),
                                    lineHeight = 11.sp,
                                )
                            }
                        }

                        // The card starts 18dp down. Because the badge is 36dp tall, its upper
                        // 18dp extends above the card's top edge. When there is no badge, the 18dp
                        // remains as empty space.
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .fillMaxWidth()
                                .padding(top = 18.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            R.color.gradientSecondaryColor1.colorRes(),
                                            R.color.gradientSecondaryColor2.colorRes(),
                                        ),
                                    ),
                                    RoundedCornerShape(10.dp),
                                ),
                        ) {
                            // A null headline becomes an empty string. The gradient strip above
                            // the white panel is still drawn, with its 2dp vertical padding.
                            AppText(
                                text = offer.headline ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 7.dp, vertical = 2.dp),
                                color = R.color.white.colorRes(),
                                textAlign = TextAlign.Center,
                                fontSize = 11.sp,
                                fontFamily = R.font.jost_medium.routeFontFamily(),
                                lineHeight = 11.sp,
                            )

                            // This white panel fills the rest of the card below the headline
                            // strip. Its rounded background covers the gradient, so the gradient
                            // shows only as the strip around the headline. It keeps 12dp between
                            // the image row and the button.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(R.color.white.colorRes(), RoundedCornerShape(10.dp))
                                    .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // A null offer image is passed as an empty URL, and the bonus
                                    // tickets drawable is supplied as the placeholder painter.
                                    RemoteImage(
                                        url = offer.offerImage ?: "",
                                        modifier = Modifier
                                            .size(40.dp)
                                            .clip(RoundedCornerShape(8.dp)),
                                        contentScale = ContentScale.Crop,
                                        placeholder = painterResource(R.drawable.lifestyle_pass_bonus_tickets),
                                    )

                                    // weight(1f) gives the text column whatever width is left
                                    // after the 40dp image and the 8dp gap.
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                    ) {
                                        // The bonus line uses the secondary text colour at 11sp.
                                        // When it is null it is passed as an empty string.
                                        AppText(
                                            text = offer.bonus ?: "",
                                            color = R.color.newTextSecondary.colorRes(),
                                            fontSize = 11.sp,
                                            fontFamily = R.font.jost.routeFontFamily(),
                                            lineHeight = 13.sp,
                                        )

                                        // The description is passed with no colour argument, so it
                                        // takes AppText's default. A null value becomes an empty
                                        // string.
                                        AppText(
                                            text = offer.description ?: "",
                                            fontSize = 13.sp,
                                            fontFamily = R.font.jost_bold.routeFontFamily(),
                                            lineHeight = 17.sp,
                                        )
                                    }
                                }

                                // Tapping the button calls onPassCta directly, with no state held
                                // here.
                                AppButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.view_plans),
                                    color = LifestylePassStyles.viewPlansButton,
                                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                                    height = 36.dp,
                                    onClick = onPassCta,
                                )
                            }
                        }
                    }
                }

                // Four items at 76dp each fill exactly 4 × 76 = 304dp, the whole inner width. This
                // leaves SpaceBetween with no free space to spread, so the items sit edge to edge.
                // Top alignment keeps the badges level when subtitles wrap to different heights.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every card benefit is drawn in highlighted style, with both texts resolved
                    // from the entry's resource ids.
                    passBenefits.forEach { benefit ->
                        PassBenefitItem(
                            title = stringResource(benefit.value),
                            subtitle = stringResource(benefit.label),
                            iconRes = benefit.icon,
                            highlighted = true,
                            modifier = Modifier.width(76.dp),
                        )
                    }
                }
            }
        }

        // The legal text is held to the card's 328dp width, so it wraps within the same column as
        // the card above it.
        AppText(
            text = stringResource(R.string.lifestyle_pass_legal),
            modifier = Modifier
                .width(328.dp)
                .padding(top = 16.dp),
            color = R.color.text_quaternary.colorRes(),
            textAlign = TextAlign.Center,
            fontSize = 11.sp,
            fontFamily = R.font.jost.routeFontFamily(),
            lineHeight = 14.sp,
        )

        // clickable with Role.Button reports the terms text as a button to accessibility services.
        // A tap calls onTerms.
        AppText(
            text = stringResource(R.string.lifestyle_terms_and_conditions),
            modifier = Modifier.clickable(role = Role.Button, onClick = onTerms),
            color = R.color.text_quaternary.colorRes(),
            fontSize = 11.sp,
            fontFamily = R.font.jost.routeFontFamily(),
            textDecoration = TextDecoration.Underline,
            lineHeight = 14.sp,
        )

        // The trust panel matches the card's 328dp width. Padding is applied both before and after
        // the white background, so the first adds 16dp of outside space above and the second adds
        // 24dp by 12dp of inner padding.
        Column(
            modifier = Modifier
                .width(328.dp)
                .padding(top = 16.dp)
                .background(R.color.white.colorRes(), RoundedCornerShape(8.dp))
                .padding(horizontal = 24.dp, vertical = 12.dp),
        ) {
            // Trust metrics in a 2x2 grid separated by dividers
            trustMetrics.chunked(2).forEachIndexed { rowIndex, rowMetrics ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // chunked(2) splits the four metrics into two rows of two. The top row gets
                    // 12dp of bottom padding and the bottom row gets 12dp of top padding, so each
                    // item sits 12dp away from the horizontal dividers between them.
                    rowMetrics.forEachIndexed { index, metric ->
                        PassBenefitItem(
                            title = metric.value,
                            subtitle = stringResource(metric.labelRes),
                            iconRes = metric.icon,
                            highlighted = false,
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    top = if (rowIndex == 0) 0.dp else 12.dp,
                                    bottom = if (rowIndex == 0) 12.dp else 0.dp,
                                ),
                        )

                        // Only the first item in a row is followed by a vertical divider, which
                        // places one divider between the two columns. Its fillMaxHeight works
                        // because the row measures its height with IntrinsicSize.Max, the taller
                        // item's height. The divider uses the same padding as the items, so it
                        // stops at the horizontal gap.
                        if (index == 0) {
                            VerticalDivider(
                                modifier = Modifier
                                    .fillMaxHeight(1f)
                                    .padding(
                                        top = if (rowIndex == 0) 0.dp else 12.dp,
                                        bottom = if (rowIndex == 0) 12.dp else 0.dp,
                                    ),
                                color = R.color.black_8_percent.colorRes(),
                            )
                        }
                    }
                }

                // This runs only after the first row, so exactly one horizontal rule separates the
                // two rows. It is drawn as two weighted halves rather than one line.
                if (rowIndex == 0) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        HorizontalDivider(
                            modifier = Modifier.weight(1f),
                            color = R.color.black_8_percent.colorRes(),
                        )
                        // The 12dp gap splits the rule into a left half and a right half, so it
                        // does not run across the column divider.
                        Spacer(Modifier.width(12.dp))
                        HorizontalDivider(
                            modifier = Modifier.weight(1f),
                            color = R.color.black_8_percent.colorRes(),
                        )
                    }
                }
            }
        }
    }
}
