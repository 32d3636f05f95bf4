/*
 * Draws a two-part plan toggle: a left box shows the current plan label with a chevron, and a
 * right box shows a savings hint. Tapping either box opens one dropdown that lists the monthly and
 * yearly choices. The local expanded flag is the only state kept here. Either box sets it true,
 * dismissal sets it false, and it is handed to PlanDropdownContent, whose item clicks set it false
 * before calling the given callbacks. The chosen plan is not stored here; the caller passes it in
 * as selected.
 */
@file:JvmName("PlanToggleKt")

package app.blackfriday

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

@Composable
fun PlanToggle(
    selected: Boolean,
    savingsPercent: Double,
    onMonthlyClick: () -> Unit,
    onYearlyClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered across recompositions, so the menu stays open while the toggle redraws; it starts
    // closed.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // IntrinsicSize.Max makes this row as tall as its tallest child, and fillMaxHeight on both
        // boxes then stretches the shorter one. The two boxes therefore match in height even when
        // the savings text wraps to more lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before background, border and padding, so the whole rounded area,
            // padding included, reacts to taps. weight(1f) on both boxes splits the width left
            // after the 8dp spacer equally between them.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable { expanded.value = true }
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .border(1.dp, Color.Black.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // True selects the monthly label and false the yearly one. weight(1f) takes the
                // leftover width, which keeps the chevron at the end.
                Text(
                    text = stringResource(
                        if (selected) R.string.black_friday_month_plans else R.string.black_friday_year_plans
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
                // Color.Unspecified leaves the drawable in its own colors.
                Icon(
                    painter = painterResource(R.drawable.bf_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }
            Spacer(Modifier.width(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable { expanded.value = true }
                    .background(Color(4293720557), RoundedCornerShape(8.dp))
                    .border(1.dp, Color(4289323692), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_pig_money),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(4281370677)
                )
                Text(
                    text = stringResource(R.string.save_more_money),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    color = Color(4281370677),
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                )
            }
        }
        // Placed inside the outer Box, so the menu anchors to the whole toggle rather than to one
        // box.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            shape = RoundedCornerShape(8.dp),
            containerColor = colorResource(R.color.white)
        ) {
            // render is a member extension on ColumnScope, so it needs two receivers: the
            // PlanDropdownContent instance, supplied by with, and the menu's ColumnScope, supplied
            // by this content lambda. Passing expanded lets each item close the menu.
            with(PlanDropdownContent(onMonthlyClick, onYearlyClick, expanded, savingsPercent)) {
                render()
            }
        }
    }
}
