/*
 * Builds the field as a column: the label, a 40dp bordered row holding a BasicTextField and the
 * optional trailing action, then the error text. The border colour is chosen on each recomposition
 * from errorText and from the focus state. That focus state is collected from an interaction
 * source shared with the text field.
 */
package app.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.form.style.FieldColors

/**
 * A labelled single-line input of a form. [actionText] with [onAction] adds a trailing action
 * (for example a postcode lookup); [errorText], when set, turns the border to the error colour
 * and shows under the field. A field that is not [enabled] takes no input; [readOnly] also draws
 * it on the disabled background.
 */
@Composable
fun AddressField(
    modifier: Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    fontFamily: FontFamily,
    colors: FieldColors,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    // It is remembered so the same source survives recomposition, and the text field reports its
    // focus into it.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Error wins over focus, so a focused field with errorText still gets the error border.
    val borderColor = when {
        errorText != null -> colors.errorColor
        focused -> colors.focusBorderColor
        else -> colors.unfocusedBorderColor
    }
    val shape = RoundedCornerShape(4.dp)
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 4.dp),
            style = TextStyle(color = colors.labelColor, fontSize = 12.sp, fontFamily = fontFamily, lineHeight = 16.sp),
        )
        // The background is drawn before the border with the same 4dp shape, so the grey fill of a
        // read-only or disabled field stays inside the rounded outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(if (readOnly || !enabled) colors.disabledBackgroundColor else Color.Transparent, shape)
                .border(1.dp, borderColor, shape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text field whatever row width the action box leaves.
            Box(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                // enabled && !readOnly hands a read-only field over as disabled too, so it takes
                // neither focus nor edits. The focus border therefore appears only on enabled,
                // editable fields.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled && !readOnly,
                    readOnly = readOnly,
                    singleLine = true,
                    textStyle = TextStyle(color = colors.textColor, fontSize = 14.sp, fontFamily = fontFamily, lineHeight = 20.sp),
                    cursorBrush = SolidColor(colors.textColor),
                    interactionSource = interactionSource,
                )
            }
            // Both the text and the handler are needed, and either one being null drops the action
            // box. Its clickable follows enabled only, so on an enabled but read-only field the
            // action can still be tapped.
            if (actionText != null && onAction != null) {
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(colors.trailingActionBackgroundColor, shape)
                        .clickable(enabled = enabled, onClick = onAction)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                ) {
                    Text(
                        text = actionText,
                        style = TextStyle(color = colors.trailingActionTextColor, fontSize = 12.sp, fontFamily = fontFamily, lineHeight = 16.sp),
                    )
                }
            }
        }
        // Error text shows only when errorText is set, 4dp below the row.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(color = colors.errorColor, fontSize = 12.sp, fontFamily = fontFamily, lineHeight = 16.sp),
            )
        }
    }
}
