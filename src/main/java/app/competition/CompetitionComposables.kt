/*
 * Draws a competition card as one rounded Box filled with the caller's seed colour. Inside it sit
 * an end-time label, an upper-cased title and, when typeId is 1, a badge in the top-right corner.
 * Children are placed by alignment and fixed padding rather than by a column. The badge is drawn
 * by the second composable, and both draw inside AppTheme to reach its font pack. A light/dark
 * preview renders the card from fixed sample data on a dark grey seed.
 */
package app.competition

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.competitionEndLabel
import androidx.compose.ui.res.colorResource
import app.ui.font.AppText
import app.ui.theme.AppTheme
import java.util.Locale
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R

@Composable
@PreviewLightDark
fun CompetitionPreview() {
    AppTheme {
        Box(Modifier) {
            // isCompact is false, so the plain title path is shown. The sample's typeId of 1 turns
            // on both the badge and the cash suffix.
            CompetitionCard(fakeCompetition(), false, {}, Color.DarkGray)
        }
    }
}

/**
 * Tapping hands the same competition back to onClick. Because clickable comes after the bottom
 * padding, the tap area covers the box above that 8 dp strip. colorSeed drives both the fill and
 * the label's text colour.
 */
@Composable
fun CompetitionCard(
    competition: Competition,
    isCompact: Boolean,
    onClick: (Competition) -> Unit,
    colorSeed: Color
) = AppTheme { ac ->
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                colorSeed,
                RoundedCornerShape(8.dp)
            )
            .padding(bottom = 8.dp)
            .clickable {
                onClick.invoke(competition)
            }
    ) {
        // typeId 1 is the only case that adds the badge here and appends additionalCashText to the
        // title below.
        if (competition.typeId == 1) {
            CompetitionBadge(Modifier.align(Alignment.TopEnd), fontSize = 13.sp)
        }
        // Padding before the white background offsets the pill, and padding after it gives inner
        // space. The text colour is the seed with each RGB channel scaled by 0.6, so a channel of
        // 0.5 becomes 0.3, and alpha is kept.
        AppText(
            text = competition.competitionEndLabel(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 8.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(3.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp),
            color = colorSeed.copy(
                red = colorSeed.red * 0.6f,
                green = colorSeed.green * 0.6f,
                blue = colorSeed.blue * 0.6f
            ),
            style = ac.theme.fontPack.labelM,
            fontSize = 12.sp
        )
        // The title is picked first, the cash suffix is appended, and the whole string is then
        // upper-cased. For example, "Dream Car" plus " + £1,000" gives "DREAM CAR + £1,000".
        AppText(
            text = ((if (isCompact) {
                competition.title.uppercaseTitle
            } else {
                competition.title
            }) + if (competition.typeId == 1) {
                competition.additionalCashText
            } else {
                ""
            }).uppercase(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 40.dp),
            color = colorResource(R.color.white),
            style = ac.theme.fontPack.labelM
        )
    }
}

/**
 * Draws a pill with a black-to-grey linear gradient, holding an icon and a label. compact picks
 * the corner shape, and fontSize sets only the label's size.
 */
@Composable
fun CompetitionBadge(modifier: Modifier = Modifier, compact: Boolean = false, fontSize: TextUnit) =
    AppTheme { ac ->
        Row(
            modifier
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color.Black,
                            colorResource(R.color.darkGreySkillGame),
                        )
                    ),
                    if (compact) {
                        // A compact badge rounds all four corners by 4 dp.
                        RoundedCornerShape(4.dp)
                    } else {
                        // Otherwise only top-end and bottom-start are rounded, matching the card's
                        // 8 dp top-right corner where the card aligns it.
                        RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
                    }
                )
                .padding(2.dp),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // A null content description marks the icon as decorative, so the label carries the
            // meaning.
            Icon(
                painterResource(R.drawable.skill_game_icon), null,
                Modifier.padding(horizontal = 2.dp).size(15.dp),
                tint = Color.White
            )
            // The label copies the theme's labelM style, replacing only its font size.
            Text(
                stringResource(R.string.skill_game),
                Modifier.padding(end = 2.dp),
                color = colorResource(R.color.white),
                style = ac.theme.fontPack.labelM.copy(fontSize = fontSize)
            )
        }
    }

/** A compact card's title, upper-cased. */
private val String.uppercaseTitle: String
    get() = uppercase(Locale.ROOT)

/** Fixed sample data for the preview. */
private fun fakeCompetition() = Competition(
    id = 1, type = "DreamCar", secondsRemaining = 86_400L, typeId = 1, guid = "preview", maxTickets = null,
    isMultiBuy = false, mobileTitle = null, defaultTicketCount = 1, prizeCategories = emptyList(),
    title = "Dream Car", additionalCashText = " + £1,000", isRewardCompetition = false,
    showOnMobileAppNav = true, cmsPath = "", endDate = null, maxEntries = null, liveEntries = null,
    quickBuyQuantityOne = null, quickBuyQuantityTwo = null, quickBuyQuantityThree = null,
    competitionThumbnailPicture = null, subtitleText = null, subtitleTextValidated = null,
    percentageEntries = null, hideTickets = null, competitionButtonColor = null,
    isMobileOnlyCompetition = null, featuredPrize = null,
)
