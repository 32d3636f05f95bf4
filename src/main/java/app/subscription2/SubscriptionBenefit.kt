/*
 * Holds one plan benefit in a data class (an icon resource, a styled figure and a label) and draws
 * it as a centred column of icon, figure and label.
 */
package app.subscription2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/** One benefit of the plan in the cancel dialog's card: its icon, figure and what it counts. */
data class SubscriptionBenefit(@DrawableRes val icon: Int, val value: AnnotatedString, val label: String)

/** A benefit of the card: icon over the figure over its label, centred. */
@Composable
fun SubscriptionBenefitItem(@DrawableRes icon: Int, modifier: Modifier, value: AnnotatedString, label: String) {
    /**
     * The caller's modifier comes first, and vertical padding is added after it, so any size the
     * caller sets includes that padding.
     */
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified keeps the drawable's own colours. With no content description,
        // accessibility services read only the figure and label.
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        // value is an AnnotatedString, so its spans keep their own styles; the black colour
        // applies only where a span sets none.
        Text(text = value, color = colorResource(R.color.black), fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.jost_bold)))
        // The label is small and centred, and its fixed line height keeps wrapped lines evenly
        // spaced under the figure.
        Text(
            text = label,
            color = colorResource(R.color.newTextSecondary),
            fontSize = 11.sp,
            lineHeight = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            textAlign = TextAlign.Center,
        )
    }
}
