/*
 * Builds the UI pieces for an upgrade announcement screen and a share confirmation dialog.
 * BodyText is a small round badge, and HeadlineWithBody places it beside a line of text. Both take
 * an active flag that switches their text color the same way. TitleWithCheck stacks a check mark
 * over a caption. UpgradeScreen layers two background images under a centered column of headlines,
 * dividers and three TitleWithCheck captions, and ends with a button that forwards taps to its
 * caller. ConfirmationDialog takes its title and message from a NetworkResponse and reports the
 * user's choice through two callbacks.
 */
package app.compose.screens

import app.ui.theme.appColor
import app.core.fontFamily
import app.ui.NetworkResponse
import app.ui.components.TextPart
import app.ui.components.TwoPartText
import app.ui.font.ActionButton
import app.ui.font.KoinScopeProvider
import app.ui.theme.AppTheme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.melrorel.winyourdreamcar.R

// Small round bordered badge with the text centered inside.
@Composable
fun BodyText(text: String, active: Boolean) {
    // The badge is fixed at 20dp square, so longer text does not make it bigger. The corner radius
    // is far more than half of 20dp, so the corners are fully rounded and the border draws as a
    // circle.
    Box(
        modifier = Modifier
            .border(
                2.dp,
                colorResource(id = R.color.primary),
                RoundedCornerShape(84.21053.dp)
            )
            .wrapContentSize()
            .width(20.dp)
            .height(20.dp),
        contentAlignment = Alignment.Center,
    ) {

        // When active is true the text is white, otherwise it uses the subtitle color, both at 87%
        // alpha. HeadlineWithBody uses the same rule so that the badge and its text change color
        // together.
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(id = if (active) R.color.white else R.color.subtitle_color).copy(
                    alpha = 0.87f
                ),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight(600),
                lineHeight = 12.63.sp,
                fontFamily = FontFamily(Font(R.font.jost))
            ),
        )
    }
}

/**
 * Shows a caption under a small check badge. Callers can replace the default light-gray,
 * center-aligned style and pass a modifier for the outer column.
 */
@Composable
fun TitleWithCheck(
    title: String,
    style: TextStyle = TextStyle(
        fontWeight = FontWeight.W200,
        fontSize = 11.sp,
        color = Color.LightGray.copy(.8f),
        textAlign = TextAlign.Center,
        lineHeight = 14.sp
    ),
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The dark circle is 15dp, but the 16dp icon inside it is shifted 2dp right and 2dp up.
        // Nothing clips the Box, so the check spills past the circle's top-right edge.
        Box(
            modifier = Modifier
                .size(15.dp)
                .background(Color(0xFF191C40), CircleShape)
        ) {


            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .offset(2.dp, (-2).dp),
                tint = Color(0xFF00FF7F)
            )
        }
        // Leaves 8dp between the check badge and the caption.
        Spacer(Modifier.height(8.dp))
        Text(
            title,
            style = style
        )
    }
}

/**
 * Puts a BodyText badge and its body text in one row, centered vertically. The active flag is
 * passed to both, so they are always in the same color state.
 */
@Composable
fun HeadlineWithBody(headline: String, body: String, active: Boolean) {

    Row(
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(headline, active)
        // The start padding keeps 8dp between the badge and the text. The text is 10sp like the
        // badge, but with a lighter weight.
        Text(
            body,
            style = TextStyle(
                color = colorResource(id = if (active) R.color.white else R.color.subtitle_color).copy(
                    alpha = 0.87f
                ),
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                lineHeight = 13.33.sp,
                fontFamily = FontFamily(Font(R.font.jost))
            ),
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * Renders UpgradeScreen inside KoinScopeProvider for the design-time preview, with an empty click
 * handler.
 */
@Preview
@Composable
private fun WheelPreview() {
    KoinScopeProvider {
        UpgradeScreen(onLearnMoreClick = {})
    }
}

/**
 * The dialog stays on screen as long as the caller keeps composing it. A tap on "Yes, Share" only
 * calls onPositiveClick, so the caller must also hide the dialog after a positive choice.
 */
@Composable
fun ConfirmationDialog(
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit,
    dialogProps: NetworkResponse,
) {
    // AppTheme wraps the Dialog, so the dialog content gets the app theme.
    AppTheme {
        // A tap outside the dialog or a back press calls onDismissRequest, which runs the same
        // onDismiss callback as the Cancel text.
        Dialog(
            onDismissRequest = { onDismiss() },
            content = {
                Column(
                    Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title and message both come from dialogProps, so the same dialog layout
                    // can show any text the caller supplies.
                    Text(
                        text = dialogProps.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = dialogProps.message,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    // The two actions are plain clickable Text rather than buttons. Their top
                    // padding sits outside the clickable area, so the padding does not respond to
                    // taps.
                    Text(
                        "Yes, Share",
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .clickable { onPositiveClick() }
                    )
                    Text(
                        "Cancel",
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clickable { onDismiss() }
                    )
                }
            })
    }
}

/**
 * Lays out the announcement screen. The only way out is the LEARN MORE button, which calls
 * onLearnMoreClick.
 */
@Composable
fun UpgradeScreen(onLearnMoreClick: () -> Unit) {

    Column(Modifier) {

        // clipToBounds stops the radial image, which is shifted upward, from drawing outside this
        // full-screen Box.
        Box(modifier = Modifier
            .fillMaxSize()
            .clipToBounds()) {
            // The base background fills the Box exactly and is cropped to keep its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.wof_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // The radial glow is stretched to full width and 512dp tall, then moved up 100dp so
            // its top edge is hidden by the clip.
            Image(
                painter = painterResource(id = R.drawable.wof_radial_backgorund),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(512.dp)
                    .offset(y = (-100).dp),
                contentScale = ContentScale.FillBounds
            )

            // The content column is the last child of the Box, so it draws on top of both
            // background images.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(20.dp))
                // Draws the headline with "BIGGER!" as the highlighted part, in yellow at the same
                // 18sp size and weight as the rest of the text.
                TwoPartText(
                    text = "The Daily Wheel has evolved into\n something",
                    highlightedText = "BIGGER!",
                    textColor = appColor(R.color.white),
                    highlightColor = Color(0xFFF0F62F),
                    fontSize = 18.sp,
                    lineHeight = 22.sp,
                    highlightFontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    highlightFontWeight = FontWeight.Medium,
                    part = TextPart.Part2
                )
                Spacer(Modifier.height(10.dp))

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // Text, spacer and divider are measured in that order, so the divider, which
                    // has no weight, takes whatever width is left after the "You asked" label.
                    Row(
                        Modifier.padding(horizontal = 64.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "You asked",
                            style = TextStyle(
                                color = Color(0xFFF62F2F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Normal,
                                fontFamily = R.font.jost.fontFamily,
                                lineHeight = 25.sp
                            )
                        )
                        Spacer(Modifier.width(8.dp))
                        HorizontalDivider(color = appColor(R.color.white, 0.12f))
                    }
                    // The icon and the quote share one Box. The icon is pinned to the start edge
                    // and the quote is centered across the full padded width, so the two overlap
                    // in the same area rather than sit side by side.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_wof_image),
                            contentDescription = null,
                            modifier = Modifier
                                .height(29.dp)
                                .width(26.dp)
                                .align(Alignment.CenterStart)
                        )
                        Text(
                            "Make it easier, make it better,\nmake it worth it.",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 8.dp),
                            style = TextStyle(
                                Color.LightGray,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontStyle = FontStyle.Normal,
                                fontFamily = R.font.jost.fontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp
                            )
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Both dividers have weight 1f, so they split the leftover width equally and
                    // keep "We did it!" centered between them.
                    Row(
                        Modifier.padding(horizontal = 64.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        HorizontalDivider(
                            Modifier.weight(1f),
                            color = appColor(R.color.white, 0.12f)
                        )
                        Text(
                            "We did it!",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = TextStyle(
                                color = Color(0xFFF62F2F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Normal,
                                fontFamily = R.font.jost.fontFamily,
                                lineHeight = 25.sp
                            )
                        )
                        HorizontalDivider(
                            Modifier.weight(1f),
                            color = appColor(R.color.white, 0.12f)
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "1,250 Winners. Every. Single. Day.",
                        style = TextStyle(
                            Color(0xFFF0F62F),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontStyle = FontStyle.Normal,
                            fontFamily = R.font.jost.fontFamily,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(Modifier.height(16.dp))
                    // spacedBy with CenterHorizontally puts exactly 12dp between the three
                    // captions and centers them as a group. Top alignment keeps the check badges
                    // on one line even if the captions wrap to different heights.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.Top
                    ) {
                        TitleWithCheck("No more daily\n logins")
                        TitleWithCheck("No more\n manual spins")
                        TitleWithCheck("Winnings are\n automatic.")
                    }
                    Spacer(Modifier.height(24.dp))
                    // The click lambda only forwards to onLearnMoreClick. The screen keeps no
                    // state of its own.
                    ActionButton(
                        text = "LEARN MORE",
                        trailingIcon = {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null
                            )
                        }
                    ) { onLearnMoreClick() }
                }
            }
        }
    }

}
