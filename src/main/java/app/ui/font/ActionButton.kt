/*
 * Wraps a material3 Button with 4dp corners, the app's primary colour as the container and white
 * content. The label and an optional trailing icon sit in a vertically centred row inside it.
 */
package app.ui.font

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * The app's primary button: [text] in capitals as given, an optional icon after it; a tap calls
 * [onClick].
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.primary),
            contentColor = Color.White
        )
    ) {
        // The Row keeps the icon vertically centred against the 14sp text whatever the icon's
        // height.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium)))
            // The 8dp spacer is added only when there is an icon, so a text-only button has no
            // trailing gap.
            if (trailingIcon != null) {
                Spacer(Modifier.width(8.dp))
                trailingIcon()
            }
        }
    }
}
