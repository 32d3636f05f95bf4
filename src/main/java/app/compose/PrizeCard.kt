/*
 * Lays out one prize as a vertical card: a badge icon pinned top-right, the prize image, make and
 * model text, then a divider, a won/left legend with the two counts, a bar for the won share, and
 * a footer with the winners link and an optional cart button. All shown data comes from the
 * TorsaVikPrize passed in, and styles come from the LookPack. The card keeps no state of its own
 * and reports taps only through the two callbacks.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.winyourdreamcar.R
import app.ui.theme.appColor as getColorRes
import images.RemoteImage
import androidx.compose.ui.res.painterResource as painterFromRes
import androidx.compose.ui.res.stringResource as getStringRes
import app.theme.model.LookPack
import app.ui.font.AppText
import app.ui.theme.appColor as colorFromRes

@Composable
fun PrizeCard(
    prize: TorsaVikPrize,
    theme: LookPack,
    fontSizeExtreme: Double,
    onShowWinnersClick: () -> Unit,
    isShoppingCartEnabled: Boolean,
    onShoppingCartClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The Box spans the full width only so the badge can align to its top-end corner; it takes
        // its own row above the image rather than overlaying it.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Modifier order sets the badge's shape: the circle is drawn over the 20dp size, and
            // the inner 4dp padding leaves a 12dp area for the glyph, offset 8dp from the top and
            // end.
            Icon(
                painter = painterFromRes(R.drawable.thunder_1),
                contentDescription = "cart",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .wrapContentSize()
                    .background(colorFromRes(R.color.primary), CircleShape)
                    .size(20.dp)
                    .padding(4.dp),
                tint = colorFromRes(R.color.white)
            )
        }

        // aspectRatio(1.5f) makes the box two thirds as tall as it is wide; for example, a
        // 300dp-wide card gives a 300x200dp box, with the padding inset inside it, and Crop cuts
        // off whatever part of the image doesn't fit that ratio.
        RemoteImage(
            url = prize.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .padding(horizontal = 12.dp, vertical = 5.dp),
            contentScale = ContentScale.Crop,
            contentDescription = getStringRes(R.string.image_of_prize_content_description),
            cornerRadius = 8.dp,
        )
        // A null make falls back to an empty string, so the line still keeps its padding and one
        // line of height instead of collapsing.
        AppText(
            text = prize.make ?: "",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = getColorRes(R.color.darkText),
            style = theme.typography.textStyles.title,
            fontSize = 16.sp,
            maxLines = 2,
        )
        // Only this text scales with fontSizeExtreme; for example, 1.5 turns 12sp into 18sp, while
        // every other text on the card keeps a fixed size.
        AppText(
            text = prize.model ?: "",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = getColorRes(R.color.botbLightGray),
            style = theme.typography.textStyles.body,
            fontSize = 12.sp * fontSizeExtreme,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The weighted Spacer takes whatever height the parent leaves over, pushing the divider,
        // counts and footer to the bottom of the card; if there is no spare height it takes none.
        Spacer(modifier = Modifier.weight(1f))
        PrizeCardDivider()
        // The legend's two entries sit at opposite ends, so each count in the next row lines up
        // under its label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The primary dot matches the progress bar's fill color and so marks the won side;
                // the orange dot below matches the bar's track and marks what is left.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(getColorRes(R.color.primary), CircleShape)
                )
                AppText(
                    text = getStringRes(R.string.won),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorFromRes(R.color.botbGray),
                    style = theme.typography.textStyles.label,
                    fontSize = 12.sp,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(getColorRes(R.color.lightOrange), CircleShape)
                )
                AppText(
                    text = getStringRes(R.string.left),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorFromRes(R.color.botbGray),
                    style = theme.typography.textStyles.label,
                    fontSize = 12.sp,
                )
            }
        }
        // The won count sits at the start and the left count at the end, matching the legend
        // above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AppText(
                text = prize.totalWonPrizes.toString(),
                color = colorFromRes(R.color.botbGray),
                style = theme.typography.textStyles.title,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            AppText(
                text = prize.prizesLeft.toString(),
                color = colorFromRes(R.color.botbGray),
                style = theme.typography.textStyles.title,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // For example, 3 won and 9 left gives 3 / 12 = 0.25, a quarter-filled bar. Padding goes on
        // before height, so the bar is 4dp tall inside an 8dp margin, and the 20dp clip radius is
        // more than half that height, which fully rounds the ends. The negative gap makes the fill
        // and the track overlap where they meet, and the empty stop-indicator lambda draws nothing
        // at the track's end.
        LinearProgressIndicator(
            // Share of this prize's instant wins that have already been won
            progress = {
                prize.totalWonPrizes.toFloat() / (prize.totalWonPrizes + prize.prizesLeft)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(20.dp)),
            color = colorFromRes(R.color.primary),
            trackColor = colorFromRes(R.color.lightOrange),
            strokeCap = StrokeCap.Round,
            gapSize = (-10).dp,
            drawStopIndicator = {},
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Kotlin's uppercase() ignores the device locale. Because clickable comes after the
            // padding, the tap area covers only the text and not the 12dp padding around it.
            AppText(
                text = getStringRes(R.string.show_winners).uppercase(),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .clickable {
                        onShowWinnersClick.invoke()
                    },
                color = getColorRes(R.color.blue),
                style = theme.typography.textStyles.button,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
            )
            // When this flag is false, no cart icon is composed, so the winners link stands alone
            // at the start of the row.
            if (isShoppingCartEnabled) {
                // The rounded background and the tap area both cover the 30dp square, and the 5dp
                // inner padding leaves a 20dp glyph.
                Icon(
                    painter = painterFromRes(R.drawable.ic_shopping_cart),
                    contentDescription = "cart",
                    modifier = Modifier
                        .wrapContentSize()
                        .background(colorFromRes(R.color.primary), RoundedCornerShape(4.dp))
                        .clickable {
                            onShoppingCartClick.invoke()
                        }
                        .size(30.dp)
                        .padding(5.dp),
                    tint = colorFromRes(R.color.white)
                )
            }
        }
    }
}
