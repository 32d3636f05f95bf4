/*
 * Builds the Black Friday header UI in Jetpack Compose: a top bar with a back button, a clickable
 * logo and an optional promotional tag, plus the tag composable itself. TopBar lays out its row
 * and hands the chosen TagLineStyle down to TagLine. TagLine always shows the tag label and adds a
 * second line of text picked by that style. TopBar also calls updateSystemBars each time it
 * composes, which sets up a DisposableEffect keyed on the current window and view. The object's
 * private values hold the shared sizes and colours of the tag.
 */
package app.blackfriday.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.melrorel.winyourdreamcar.R
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars

object BlackFridayComponents {

    /**
     * Dark text colour for the tag label, drawn on the primary-coloured background.
     */
    private val tagTextColor = Color(0xFF121212)
    /**
     * Applied as the corner radius of the tag label's rounded background.
     */
    private val tagPaddingStart  = 4.dp
    /**
     * Applied as the tag label's horizontal padding.
     */
    private val tagPaddingTop  = 6.dp
    /**
     * Applied as the tag label's vertical padding.
     */
    private val tagSpacing = 3.dp
    /**
     * Vertical space between the tag label and the text line beneath it.
     */
    private val tagGap = 2.dp
    private val tagFontSize = 11.sp
    private val tagLineFontSize = 13.sp
    /**
     * Applied as the lineHeight of the second text line.
     */
    private val tagLetterSpacing = 18.sp

    @Composable
    fun TagLine(
        modifier: Modifier = Modifier,
        tagLine: TagLineStyle,
    ) {
        // Draw right-aligns both texts within the column, while every other style centres them
        // horizontally.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(tagGap),
            horizontalAlignment = if (tagLine == TagLineStyle.Draw) Alignment.End else Alignment.CenterHorizontally
        ) {
            // The tag label is shown for every style, Hidden included. includeFontPadding = false
            // drops the platform's extra font padding, so the padding set here alone decides the
            // label's height around the text.
            Text(
                text = stringResource(R.string.black_friday_lp_tag),
                modifier = Modifier
                    .background(colorResource(R.color.primary), RoundedCornerShape(tagPaddingStart))
                    .padding(
                        horizontal = tagPaddingTop,
                        vertical = tagSpacing,
                    ),
                maxLines = 1,
                style = TextStyle(
                    color = tagTextColor,
                    fontSize = tagFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.jost_semibold)),
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )
            (when (tagLine) {
                TagLineStyle.TagLineOnly -> R.string.black_friday_lp_tag_line_only
                TagLineStyle.EndsSoon -> R.string.black_friday_lp_tag_line_ends_soon
                TagLineStyle.EndsTomorrow -> R.string.black_friday_lp_tag_line_ends_tomorrow
                TagLineStyle.EndAtMidnight -> R.string.black_friday_lp_tag_line_ends_at_midnight
                TagLineStyle.Draw -> R.string.black_friday_raffle_tag_line_draw
                // Hidden maps to null, so the let below is skipped and only the tag label appears.
                TagLineStyle.Hidden -> null
            })?.let {
                Text(
                    text = stringResource(it),
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = tagLineFontSize,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        lineHeight = tagLetterSpacing,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }
        }
    }

    @Composable
    fun TopBar(
        modifier: Modifier = Modifier,
        onBackClick: () -> Unit,
        onLogoClick: () -> Unit,
        tagLine: TagLineStyle?,
    ) {
        // Read here because stringResource must be called from composable code, and the semantics
        // lambda below is not composable.
        val backText = stringResource(R.string.back_top_bar_back)
        // Called on every composition of TopBar; the effect inside restarts only when the window
        // or view key changes.
        updateSystemBars()
        // The black background also covers the status bar area, while windowInsetsPadding moves
        // the row below it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(colorResource(R.color.black))
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 4.dp, end = 16.dp)
                ,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 48dp box gives a larger touch target around the 24dp arrow and carries the
                // button's description and test tag.
                Box(
                    modifier = Modifier
                        .testTag("TopBarBack")
                        .size(48.dp)
                        .semantics { contentDescription = backText }
                        .clickable(role = Role.Button, onClick = onBackClick),
                    contentAlignment = Alignment.Center
                ) {
                    // No description here, because the enclosing clickable box already announces
                    // backText.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_left_white),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }

                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.ic_black_friday_logo),
                    contentDescription = stringResource(R.string.home_top_bar_logo),
                    modifier = Modifier
                        .testTag("TopBarLogo")
                        .width(75.dp)
                        .height(28.888.dp)
                        .clickable(role = Role.Button, onClick = onLogoClick)
                )
                // weight(1f) takes all the width left after the back button, spacer and logo;
                // CenterEnd pins the tag to the right, 16dp from the edge through the row's end
                // padding.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 14.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // A null tagLine leaves this slot empty, whereas Hidden still shows the tag
                    // label.
                    tagLine?.let {
                        TagLine(tagLine = it)
                    }
                }


            }
        }
    }

    @Composable
    fun updateSystemBars() {
        // LocalActivity is null when the composable is not hosted in an activity, so window and
        // the effect key may be null.
        val activity = LocalActivity.current
        val window = activity?.window
        val view = LocalView.current

        // Re-runs whenever the hosting window or view changes.
        DisposableEffect(window, view) {

            onDispose {

            }
        }
    }

}
