/*
 * Builds a ColumnScope lambda for a bottom sheet from a coroutine scope, sheet state, callbacks
 * and a theme. The lambda draws a clipped white column holding a header, a divider and a centred,
 * padded column with an image, texts and a subscribe button. The caller owns the scope and the
 * sheet state. The header's close action uses them to animate the sheet away before onDismiss
 * runs. The outer function is not composable, so the lambda only composes when the sheet invokes
 * it.
 */
package app.prize.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.PrimaryButton
import app.ui.sheet.SheetHeader
import app.ui.text.TextPart
import app.ui.text.TwoPartText
import app.ui.theme.AppTheme
import app.ui.theme.appColor
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the drawer bottom sheet that advertises the subscription pass.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun drawerSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onHeaderAction: () -> Unit,
    theme: AppTheme,
    onSubscribeClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(appColor(R.color.white))
            .fillMaxWidth()
    ) {
        // Resolved here inside composition, because stringResource is composable and cannot be
        // called from the outer non-composable function.
        val title = stringResource(R.string.drawer_title)
        // SheetHeader receives a flag, a close callback, an action callback and the title by
        // position, so swapping the two lambdas would swap their roles.
        SheetHeader(
            true,
            {
                // Hide the sheet first, then report the dismissal
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide coroutine is cancelled; the
                    // visibility check lets onDismiss fire only if the sheet really ended up
                    // hidden.
                    if (!sheetState.isVisible) onDismiss()
                }
            },
            { onHeaderAction() },
            title
        )
        // The divider is inset 12dp at each side and sits 8dp below the header; its colour comes
        // from the border colour resource, not the theme.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp),
            color = appColor(R.color.borderColor)
        )
        // Children get a 32dp side inset and are centred; the image adds 40dp more per side, so it
        // spans the sheet width minus 144dp (2×32 + 2×40).
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            // With a null contentDescription, accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(R.drawable.botb_pass_drawer),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
            )
            Spacer(Modifier.height(8.dp))
            // Takes displaySmall from the theme and overrides only the colour and a 26sp line
            // height.
            Text(
                text = stringResource(R.string.drawer_one_ticket),
                style = theme.typography.material.displaySmall.copy(
                    color = appColor(R.color.darkText),
                    lineHeight = 26.sp
                )
            )
            Spacer(Modifier.height(24.dp))
            // Both halves share size and weight and differ only in colour, so the second string
            // stands out by the primary colour alone.
            TwoPartText(
                firstText = stringResource(R.string.drawer_members_save_up),
                secondText = stringResource(R.string.drawer_members_save_up_second),
                firstColor = appColor(R.color.newTextSecondary),
                secondColor = appColor(R.color.primary),
                firstFontSize = 14.sp,
                secondFontSize = 14.sp,
                firstFontWeight = FontWeight.Normal,
                secondFontWeight = FontWeight.Normal,
                part = TextPart.Part1
            )
            Spacer(Modifier.height(24.dp))
            // The small print reduces bodyMedium to 11sp with a 14sp line height.
            Text(
                text = stringResource(R.string.drawer_savings),
                style = theme.typography.material.bodyMedium.copy(
                    color = appColor(R.color.text_quaternary),
                    fontSize = 11.sp,
                    lineHeight = 14.sp
                )
            )
            // No spacer precedes the button, so its 12dp top padding is the gap after the savings
            // text; its 20dp sides add to the column's 32dp.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                text = stringResource(R.string.subscribe_now),
                icon = { SubscribeIcon() },
                onClick = { onSubscribeClick() }
            )
            // Leaves 12dp between the button and the bottom of the sheet content.
            Spacer(Modifier.height(12.dp))
        }
    }
}
