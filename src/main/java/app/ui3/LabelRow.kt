/*
 * Draws one row holding a tinted icon followed by a text label, both in the dark text color, with
 * the label's text style taken from the theme carried by the ActionContext.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.font.AppText
import app.ui.theme.appColor as colorRes
import androidx.compose.material3.Icon as Icon2
import app.di3.ActionContext
import androidx.compose.ui.res.painterResource
import com.melrorel.winyourdreamcar.R

/**
 * index is used as the drawable resource id, and padding is the icon's width and height in dp.
 */
class LabelRow(private val index: Int, private val padding: Float, private val label: String) {
    @Composable
    operator fun invoke(ac: ActionContext) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
            val icon = painterResource(index)
            Icon2(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(padding.dp),
                tint = colorRes(R.color.darkText),
            )
            // The label adds 16dp padding on every side, beyond the row's own spacing.
            AppText(text = label, modifier = Modifier.padding(16.dp), style = ac.theme.typography.body, color = colorRes(R.color.darkText))
        }
    }
}
