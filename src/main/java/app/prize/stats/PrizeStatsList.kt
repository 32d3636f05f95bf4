/*
 * Shows a prize's stats as plain text lines in a full-width column with 16dp side padding. Each
 * line after the first has a faint black divider above it, so there is no divider above the first
 * line or below the last.
 */
package app.prize.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/** The prize's specs, one line each, with a thin divider between lines. */
@Composable
fun PrizeStatsList(stats: List<String>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Dividers are children of the column like the text lines, so the 8dp spacing falls on
        // both sides of each divider: text, 8dp, divider, 8dp, text.
        stats.forEachIndexed { index, stat ->
            if (index > 0) HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.black).copy(alpha = 0.08f))
            Text(
                text = stat,
                style = TextStyle(
                    color = colorResource(R.color.newTextPrimary),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}
