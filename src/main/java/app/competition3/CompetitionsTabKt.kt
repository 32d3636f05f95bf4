/*
 * Builds the stateless pieces of the prizes area from arguments and resources alone. PrizeItem
 * puts an ad banner in a card styled like the competition cards, with the secondary color, 8dp
 * corners and 4dp elevation. PrizeHints shows three numbered steps separated by arrow icons.
 * NumberedPrizeRow builds each step from an icon, a round number badge and a title. ArrowIcon is
 * the separator drawn between the steps.
 */
package app.competition3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import ads.model.AdBanner

/**
 * adBanner is passed to AdBannerContent unchanged, null included, so that composable decides what
 * an absent banner shows.
 */
@Composable
fun PrizeItem(modifier: Modifier, adBanner: AdBanner?) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.secondary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        AdBannerContent(adBanner)
    }

}

@Composable
fun ArrowIcon() {
    // This icon is decorative: its content description is null and it is tinted white at half
    // opacity.
    Icon(
        modifier = Modifier.size(16.dp),
        painter = painterResource(id = R.drawable.arrow_right),
        tint = Color.White.copy(alpha = 0.5f),
        contentDescription = null
    )
}

/**
 * drawable is a resource ID loaded with painterResource, and index is drawn as text inside the
 * badge.
 */
@Composable
fun NumberedPrizeRow(index: Int, drawable: Int, title: String) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge is 20dp, aligned top-start, then shifted 9dp left and up. It overhangs the
        // 24dp icon by 9dp and overlaps it by 11dp. offset does not change layout size, so the
        // overhang can draw outside the Box bounds.
        Box(modifier = Modifier.wrapContentSize()) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = drawable),
                tint = Color.White,
                contentDescription = null
            )
            // Step number badge over the icon's top-left corner.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = (-9).dp, y = (-9).dp)
                    .background(colorResource(id = R.color.primary), CircleShape)
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.Center
            ) {
                // A number with more digits is still drawn at 12sp inside the fixed 20dp circle.
                Text(
                    index.toString(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold))
                )
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // lineHeight equals the font size for tight wrapping, and titles longer than two lines
            // are clipped.
            Text(
                title,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 14.sp,
                maxLines = 2
            )
        }

    }

}

@Composable
fun PrizeHints(modifier: Modifier?) {
    // SpaceEvenly spreads five children, the three steps and the two arrows between them.
    Row(
        modifier = modifier ?: Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The step numbers 1 to 3 are fixed here and must match the order of the rows.
        NumberedPrizeRow(
            index = 1,
            drawable = R.drawable.dream_car_ticket_icon,
            title = stringResource(id = R.string.select_prize)
        )
        ArrowIcon()
        NumberedPrizeRow(
            index = 2,
            drawable = R.drawable.target_game_icon,
            title = stringResource(id = R.string.play_the_game)
        )
        ArrowIcon()
        NumberedPrizeRow(
            index = 3,
            drawable = R.drawable.dream_car_icon,
            title = stringResource(id = R.string.win_your_dream_car2)
        )
    }
}
