/*
 * Renders a collapsible card whose expansion state belongs to the caller. The composable reads
 * expanded and reports the requested new value through onToggle, and stores no state of its own. A
 * clickable header shows the title, an optional subtitle, an optional trailing content slot and an
 * arrow icon. Below the header, expandedContent is animated in or out, and the compact flag only
 * changes the top padding.
 */
package app.alvonex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

@Composable
fun InfoCard(
    title: String,
    subtitle: String?,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
    content: (@Composable () -> Unit)? = null,
    compact: Boolean,
    expandedContent: @Composable () -> Unit
) {
    Card {
        // Top padding is 32.dp when compact is true and 16.dp otherwise, while bottom padding
        // stays 16.dp in both cases.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (compact) 32.dp else 16.dp,
                    bottom = 16.dp
                )
        ) {
            // Header row toggles the expanded state without a ripple
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onToggle(!expanded) }
                    )
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the text column all the width left after the trailing content
                // and icon are measured, so a long title wraps instead of pushing the arrow off
                // the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp,
                        color = colorResource(id = R.color.darkText),
                    )
                    // A null subtitle drops both the 2.dp spacer and the text, leaving the title
                    // alone in the column.
                    subtitle?.let {
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = subtitle,
                            fontFamily = FontFamily(Font(R.font.roboto_regular)),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.text_quaternary),
                        )
                    }
                }
                // When content is null the 12.dp gap is skipped too, so the arrow follows the text
                // column directly.
                content?.let {
                    it()
                    Spacer(Modifier.width(12.dp))
                }

                // The arrow turns 180 degrees while expanded, and with a null content description
                // accessibility services treat it as decorative.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(if (expanded) 180f else 0f),
                    tint = colorResource(id = R.color.subtitle_color)
                )
            }
            // AnimatedVisibility with its default transitions animates expandedContent in when
            // expanded becomes true, and removes it from composition after the exit animation
            // ends.
            AnimatedVisibility(visible = expanded) {
                expandedContent()
            }
        }
    }
}
