/*
 * Renders a "What's included" card for a drawer state. The card is white, rounded and bordered,
 * with a heading, one checkmark row per entry of state.items, and an optional badge laid over its
 * top-right corner. StatePanel lays out the card and the badge, and passes each row to
 * ChecklistItem. Shapes and the badge and check colours come from the private constants above;
 * text colours and fonts come from app theme resources.
 */
package app.rewards2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import app.drawer.DrawerIncludedState
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes

/**
 * Used by both clip and border, so the white background and the outline follow the same 16dp
 * corners.
 */
private val cardShape = RoundedCornerShape(16.dp)
/**
 * ARGB black with a low alpha byte, which gives a faint outline over the white card.
 */
private val borderColor = Color(0x14000000)
private val badgeBackground = Color(0xFFC5EBC7)
private val badgeTextColor = Color(0xFF1C5020)
/**
 * Rounds only the top-end corner, which matches the card's 16dp corner so the badge fits into it,
 * and the opposite bottom-start corner; the other two corners stay square.
 */
private val badgeShape = RoundedCornerShape(
    topEnd = 16.dp,
    bottomStart = 16.dp,
)
private val checkTint = Color(0xFF3DAE44)

@Composable
fun StatePanel(state: DrawerIncludedState, modifier: Modifier = Modifier) {
    // The outer Box lets the badge draw on top of the card; the caller's modifier sizes and places
    // this Box, not the card itself.
    Box(modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cardShape)
                .background(Color.White)
                .border(1.dp, borderColor, cardShape)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                "What's included:",
                style = TextStyle(
                    color = appColor(R.color.newTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fontFamilyRes(R.font.jost_semibold),
                    lineHeight = 22.sp,
                )
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Rows appear in the iteration order of state.items; an empty list leaves only the
                // heading inside the card.
                for (item in state.items) {
                    // Every entry must be a String at runtime, or this cast throws.
                    ChecklistItem(item as String)
                }
            }
        }

        // Copying the property to a local lets the null check smart-cast it to a non-null String
        // for Text.
        val badgeText = state.badgeText
        if (badgeText != null) {
            // Badge pinned to the top-right corner of the card
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .clip(badgeShape)
                    .background(badgeBackground)
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                Text(
                    badgeText,
                    style = TextStyle(
                        color = badgeTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamilyRes(R.font.jost_medium),
                        lineHeight = 16.sp,
                    )
                )
            }
        }
    }
}

@Composable
fun ChecklistItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the check as decorative, so accessibility services read
        // only the row's text.
        Icon(
            painter = painterResource(R.drawable.pass_rewards_timeline_check),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = checkTint
        )
        Text(
            text = text,
            style = TextStyle(
                color = appColor(R.color.newTextSecondary),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamilyRes(R.font.jost),
                lineHeight = 18.sp,
            )
        )
    }
}
