/*
 * Compose pieces for the prize screens, all using colours, fonts and strings from app resources.
 * The expandable header takes its expanded state and click handlers from the caller and holds no
 * state of its own. PrizeDetailCard passes its progress flag down as that expanded state, which
 * sets both the header gradient and the arrow rotation, and sends header taps back through
 * onProgressChange and onCloseClick.
 */
package app.prize2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.HouseAmenityImage
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

/**
 * Themed content keyed on the index, the prize and the optional value.
 */
@Composable
fun PrizeIdText(index: Int, prize: Prize?, delay: Int?, session: Boolean = true) {
    // A null prize or a null id still gives text here: toString on the null value yields "null",
    // not an empty string.
    val prizeId = prize?.id.toString()
    AppTheme {
        // key ties this Text to index, prize and delay, so a change to any of them makes Compose
        // treat it as new content rather than reuse it.
        key(index, prize, delay) {
            Text(text = prizeId)
        }
    }
}

/**
 * Amenities section: a heading, one row per amenity and a "show all" link.
 */
@Composable
fun AmenitiesList(modifier: Modifier, amenities: List<HouseAmenityImage>, onShowAll: () -> Unit) {
    // The 16.dp spacing also applies around the 8.dp spacer, so the link sits 16 + 8 + 16 = 40.dp
    // below the last amenity row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Color and fontFamily are set both directly and in the style; in Compose the direct
        // parameters take precedence over the style's values.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.what_this_place_offers),
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            style = TextStyle(
                color = colorResource(R.color.darkText),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 22.sp
            ),
            color = colorResource(R.color.darkText)
        )
        // An empty list leaves just the heading, spacer and link; rows have no key, so they are
        // matched by list position.
        amenities.forEach { amenity ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8.dp end padding comes after the 24.dp size, so it eats into that box and
                // leaves a 16 by 24 dp area for the icon, which is tinted a single colour.
                AsyncImage(
                    model = amenity.icon,
                    contentDescription = amenity.text,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 8.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colorResource(R.color.text_quaternary))
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = amenity.text,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    color = colorResource(R.color.darkText)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Only this link calls onShowAll; the amenity rows take no taps.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onShowAll() },
            text = stringResource(R.string.show_all_amenities),
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            color = colorResource(R.color.blue),
            style = TextStyle(
                color = colorResource(R.color.blue),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Header row with a close action, the pass logo, the title and an arrow that
 * turns with the expanded state.
 */
@Composable
fun ExpandableHeader(isExpanded: Boolean, onCloseClick: () -> Unit, onClick: () -> Unit, titleText: String) {
    // Order matters: clickable comes before padding, so taps on the 8.dp padding still count,
    // while the background comes after it and fills only the inner area. Collapsed, the gradient
    // runs from white to lobbyBackground; expanded, both ends are white.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp)
            .wrapContentHeight()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.white),
                        if (isExpanded) colorResource(R.color.white) else colorResource(R.color.lobbyBackground)
                    )
                ),
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This label has its own clickable, so a tap on it calls onCloseClick and is handled
        // there; taps elsewhere in the row call onClick.
        Text(
            text = stringResource(R.string.close),
            modifier = Modifier.clickable { onCloseClick() },
            color = colorResource(R.color.blue),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            lineHeight = 16.sp
        )
        // Color.Unspecified draws the logo drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.advertise_pass),
            contentDescription = null,
            modifier = Modifier
                .height(28.dp)
                .width(69.dp),
            tint = Color.Unspecified
        )
        Text(
            text = titleText,
            color = colorResource(R.color.newTextTertiary),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            lineHeight = 16.sp
        )
        // When collapsed the drawable is turned 180 degrees, when expanded it is not turned.
        // Background and 8.dp padding come after the 40.dp size, leaving a 24.dp glyph in a 40.dp
        // circle.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .rotate(if (!isExpanded) 180f else 0f)
                .size(40.dp)
                .background(colorResource(R.color.menu_background), CircleShape)
                .padding(8.dp),
            tint = colorResource(R.color.newTextSecondary)
        )
    }
}

/**
 * Themed prize details with the expandable header.
 */
@Composable
fun PrizeDetailCard(progress: Boolean, onProgressChange: () -> Unit, prize: Prize, houseDetails: House, onCloseClick: () -> Unit) {
    AppTheme {
        // Both branches show the same header with the same arguments; when progress is true it
        // sits inside a Column with no modifier or other children.
        if (progress) {
            Column(modifier = Modifier) {
                // The title is whatever Prize.toString returns, so changing that method changes
                // the header text.
                ExpandableHeader(progress, onCloseClick, onProgressChange, prize.toString())
            }
        } else ExpandableHeader(progress, onCloseClick, onProgressChange, prize.toString())
    }
}
