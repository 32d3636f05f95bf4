/*
 * Shows one stat cell: an icon beside a small label and a bold value, stacked vertically. It is a
 * RowScope extension, so it can only be called inside a Row, and each call there takes an equal
 * share of the width.
 */
package app.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.fontFamilyRes

@Composable
fun RowScope.PrizeLabelRow(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    value: String
) {
    // weight(1f) makes sibling cells split the parent Row evenly; for example, three calls each
    // get a third, and content is centered within each share.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the label and value.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.text_quaternary)
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Label and value are each limited to one line, at 10sp and 11sp, so the cell keeps
            // the same height whatever the text.
            Text(
                text = stringResource(label),
                color = colorResource(R.color.text_quaternary),
                fontFamily = fontFamilyRes(R.font.roboto_regular),
                fontSize = 10.sp,
                lineHeight = 13.sp,
                maxLines = 1,
            )
            Text(
                text = value,
                color = colorResource(R.color.text_secondary),
                fontFamily = fontFamilyRes(R.font.roboto_bold),
                fontSize = 11.sp,
                lineHeight = 14.sp,
                maxLines = 1,
            )
        }
    }
}
