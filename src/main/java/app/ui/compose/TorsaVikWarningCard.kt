/*
 * Draws a warning row with a tinted icon in a 56dp colored strip, the snackbar message beside it,
 * and a close icon laid over the right edge. The Row measures itself and writes a height into the
 * caller's onDismiss state. The icon column reads that height on the next composition, so the
 * strip is sized one layout pass after the row.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

@Composable
fun ColumnScope.TorsaVikWarningCard(
    dismissThreshold: Float,
    onDismiss: MutableState<Dp>,
    snackbarData: SnackbarData,
    icon: Painter? = null
) {
    Box(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = 12.dp)
                // keeps the icon column as tall as the measured row
                .onSizeChanged { size -> onDismiss.value = (size.height / dismissThreshold).dp },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.width(56.dp).background(colorResource(R.color.warning_dialog_background))) {
                Column(
                    Modifier.fillMaxWidth().height(onDismiss.value),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Falls back to the info drawable when no icon is given. The pending tint
                    // applies to a custom icon as well. A null content description marks the image
                    // as decorative.
                    Image(
                        icon ?: painterResource(R.drawable.ic_info_24dp), null,
                        Modifier.size(48.dp),
                        colorFilter = ColorFilter.tint(colorResource(R.color.pending))
                    )
                }
            }
            // weight(1f) gives the text whatever width the 56dp strip leaves. The 32dp end padding
            // keeps the text clear of the close icon drawn on top of it. The test tag lets UI
            // tests find the message.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, top = 12.dp, end = 32.dp, bottom = 12.dp)
                    .testTag("snackbarText"),
                color = colorResource(R.color.warning_dialog_text)
            )
        }
        // size comes before padding here, so the 12dp end padding is taken out of the fixed 32dp
        // box. That leaves 20dp of width for the glyph.
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "hide notification button",
            modifier = Modifier.size(32.dp).align(Alignment.CenterEnd).padding(end = 12.dp),
            tint = colorResource(R.color.warning_dialog_text)
        )
    }
}
