/*
 * Lays out one prize card of the refer-a-friend draw as a centred column: a label, a 64dp image,
 * the count and title side by side, and then an optional subtitle, with 6dp gaps above and below
 * the image. Only the label and the count take accentColor; the title and subtitle use fixed
 * resource colours. The caller's modifier comes first, so its size and outer padding apply before
 * the gradient and the 10dp inner padding.
 */
package app.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * One prize of the refer-a-friend draw: a label in the accent colour over the prize image, then
 * the count and the prize title, and an optional second line (null shows none). The card is
 * filled with a vertical gradient of backgroundColors.
 */
@Composable
internal fun PrizeCard(
    modifier: Modifier,
    label: String,
    backgroundColors: List<Color>,
    accentColor: Color,
    imageRes: Int,
    count: String,
    title: String,
    subtitle: String?,
) {
    // The background comes before the padding, so the gradient, first colour at the top and last
    // at the bottom, fills the whole rounded card while the 10dp insets only the content.
    Column(
        modifier = modifier
            .background(Brush.verticalGradient(backgroundColors), RoundedCornerShape(12.dp))
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = accentColor,
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.jost_bold)),
            lineHeight = 14.sp
        )
        Spacer(Modifier.height(6.dp))
        // Fit scales the image to lie within the inner width and 64dp of height without cropping,
        // keeping its aspect ratio, so a wide image leaves room above and below.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
        )
        Spacer(Modifier.height(6.dp))
        // The count and the title share one line, centred vertically, with 4dp between them.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = count,
                color = accentColor,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost_bold)),
                lineHeight = 18.sp
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = title,
                color = colorResource(R.color.newTextTertiary),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 18.sp
            )
        }
        // A null subtitle adds nothing, so the card ends below the title row with only the 10dp
        // padding.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = colorResource(R.color.subtitle_color),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 16.sp
            )
        }
    }
}
