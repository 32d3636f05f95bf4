/*
 * Draws a small filled button in the primary colour with white text, or nothing at all when
 * showActionButton is false.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * A small filled button of the given height and content padding; nothing is shown when
 * showActionButton is false.
 */
@Composable
fun ActionButton(
    actionText: String,
    textPaddingString: PaddingValues,
    textSizeSp: Dp,
    onClick: () -> Unit,
    showActionButton: Boolean,
) {
    // Returning early composes no button, so it takes up no space in the layout.
    if (!showActionButton) return
    // textSizeSp sets the button's height, not its text size, and textPaddingString is its content
    // padding. The text size stays fixed at 11.sp.
    Button(
        onClick = onClick,
        modifier = Modifier.height(textSizeSp),
        shape = RoundedCornerShape(4.dp),
        contentPadding = textPaddingString,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.primary),
            contentColor = Color.White
        )
    ) {
        // The label always uses jost_medium, whatever the caller's theme.
        Text(
            text = actionText,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium))
        )
    }
}
