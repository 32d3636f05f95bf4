/*
 * Two composables: a dismissable dialog hosting ScreenContent, and a flat, bordered card wrapping
 * InfoCard with an optional "recommended" badge. Expansion state is hoisted, so the caller owns
 * isExpanded and must feed back the value it receives through onExpandChange.
 */
package app.alvonex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.card.AppDialog
import app.ui.theme.fontFamilyRes as fontFamilyOf
import app.prize.ui.toColor
import app.updater.ScreenContent
import com.melrorel.winyourdreamcar.R

/**
 * The cancel action and a back press or outside tap all call the same onDismissRequest, so the
 * caller handles every exit in one place. With the platform default width turned off, the content
 * sets its own width.
 */
@Composable
fun ShowDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    )
) = AppDialog(
        onDismissRequest = onDismissRequest,
        properties = properties
) {
    ScreenContent(onCancelClick = onDismissRequest)
}

/**
 * isExpanded is not stored here, so the card only changes after the caller passes a new value.
 */
@Composable
fun ExpandableSectionCard(
    modifier: Modifier,
    title: String,
    isExpanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    subtitle: String?,
    showBadge: Boolean,
    trailingContent: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    // The Box stacks its children, so the badge drawn after the card sits on top of it.
    Box(modifier = modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.e),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, R.color.borderColor.toColor())
        ) {
            // The flag that shows the badge also sets compact. trailingContent is passed as
            // content, and content becomes expandedContent.
            InfoCard(
                compact = showBadge, onToggle = onExpandChange, expanded = isExpanded,
                content = trailingContent, title = title, subtitle = subtitle, expandedContent = content
            )
        }
        // When showBadge is false, only the card is drawn.
        if (showBadge) {
            // Badge sits in the card's top-left corner, rounded to match it
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        R.color.direct_debit_recommended_bg.toColor(),
                        RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            ) {
                // The label comes from a string resource and is drawn in the Jost font at 12sp.
                Text(
                    text = stringResource(R.string.recommended),
                    color = R.color.subscription_save_text.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.u,
                    fontFamily = fontFamilyOf(R.font.jost),
                    lineHeight = 16.sp
                )
            }
        }
    }
}
