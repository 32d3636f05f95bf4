/*
 * Draws a tappable Black Friday banner card 68dp tall, with artwork at the left, a title and
 * subtitle beside it, a ribbon tag in the top-left corner and an outlined call-to-action box at
 * the right end. Its children are stacked in one Box, so each later child draws over the earlier
 * ones. Only the outer card is clickable, so a tap anywhere, the ribbon and the call-to-action
 * included, calls the caller's onClick.
 */
package app.blackfriday.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

object BlackFridayEntryView {

    // start padding of the title/subtitle column, leaving room for the artwork
    private val EntryContentStartPadding = 98.dp

    @Composable
    fun BlackFridayEntry(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // The same 8dp shape is used to clip the card, draw its border and outline the
        // call-to-action, so all their corners match.
        val shape = RoundedCornerShape(8.dp)
        // Clip comes before background and clickable, so both the fill and the press ripple keep
        // the rounded corners. The border comes after the background, so it draws on top of the
        // fill.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(68.dp)
                .clip(shape)
                .background(colorResource(R.color.bf_lp_entry_surface))
                .border(width = 1.dp, color = colorResource(R.color.account_menu_divider), shape = shape)
                .clickable(role = Role.Button, onClick = onClick),
        ) {
            // A null contentDescription makes screen readers skip the artwork. The image spans 3dp
            // to 88dp, and its end padding reaches 91dp, leaving a 7dp gap before the text column
            // starts at 98dp.
            Image(
                painter = painterResource(id = R.drawable.bf_lp_entry_art),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 3.dp, end = 3.dp)
                    .size(width = 85.dp, height = 51.dp),
            )
            // CenterStart centres the column vertically within the 68dp card, with 4dp between the
            // title and the subtitle.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = EntryContentStartPadding),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.black_friday_lp_entry_title),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.jost_bold)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                        color = colorResource(R.color.white),
                    ),
                )
                // The fixed 145dp width makes a long subtitle wrap rather than run under the
                // call-to-action box. Its white text is drawn at 80% alpha.
                Text(
                    text = stringResource(R.string.black_friday_lp_entry_subtitle),
                    modifier = Modifier.width(145.dp),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.jost)),
                        fontWeight = FontWeight.Normal,
                        fontSize = 11.sp,
                        lineHeight = 13.sp,
                        color = colorResource(R.color.white).copy(alpha = 0.8f),
                    ),
                )
            }
            // The ribbon draws over the artwork and text because it comes after them. Only its
            // bottom-end corner is rounded, because the card's clip already shapes its top-left
            // corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        colorResource(R.color.primary),
                        RoundedCornerShape(bottomEnd = 6.dp),
                    )
                    .padding(horizontal = 6.dp, vertical = 3.dp),
            ) {
                Text(
                    text = stringResource(R.string.bf_draw_entry_ribbon),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.jost_semibold)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 11.sp,
                        color = colorResource(R.color.bf_draw_entry_tag_text),
                    ),
                )
            }
            // The end padding comes before width and height, so the 68x40dp outlined box sits 17dp
            // in from the card's right edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 17.dp)
                    .width(68.dp)
                    .height(40.dp)
                    .border(1.dp, colorResource(R.color.primary), shape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.bf_draw_entry_cta),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        color = colorResource(R.color.white),
                    ),
                )
            }
        }
    }
}
