/*
 * Draws the body of a winner statistics card inside a column. It starts with a green strip that
 * has rounded top corners and holds a title and a yellow pill badge. Below that is a padded row of
 * two stat items split by a thin vertical divider. Colours come from themeColor and text styles
 * from the given theme scope. A second composable, for lazy list items, draws the prizes section
 * heading.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import app.di3.AppThemeScope
import app.competition.ui.themeColor
import app.ui.font.StyledText

/**
 * Modifier order matters here: the row is clipped first and the green background is drawn before padding, so it fills
 * the full row height, including the 4dp vertical padding.
 */
@Composable
internal fun ColumnScope.WinnerStatsCardContent(themeScope: AppThemeScope) {
    // Arrangement.End pushes the title and the badge to the right edge. The trailing 12dp spacer
    // keeps the badge away from that edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(themeColor(R.color.green))
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.what_they_won),
            color = themeColor(R.color.white),
            style = themeScope.theme.typography.cardTitle
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Clipping to a 20dp radius before the background turns this short row into a pill. The
        // inner padding then sets the gap around the badge text.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(themeColor(R.color.yellow))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = stringResource(R.string._25_years_of_history),
                color = themeColor(R.color.subscription_save_text),
                style = themeScope.theme.typography.badge
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
    }

    // The 16dp padding on all sides plus the 12dp spacer gives the stats a 28dp gap below the
    // green strip.
    Column(modifier = Modifier.padding(16.dp)) {
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceEvenly shares the leftover width equally before, between and after the two stat
        // items and the divider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The figures are literal text, while the labels under them come from string
            // resources.
            StatItem(R.drawable.subscription_detail_trophy, 48.dp, "503k+", stringResource(R.string.winners))
            // Padding comes before height, so the divider takes 12dp + 2dp + 12dp = 26dp of width
            // and is 24dp tall.
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .height(24.dp),
                thickness = 2.dp,
                color = themeColor(R.color.menu_background)
            )
            StatItem(R.drawable.subscription_detail_gift, 48.dp, "£109M+", stringResource(R.string.of_prizes_won))
        }
    }
}

@Composable
internal fun LazyItemScope.PrizesSectionTitle(themeScope: AppThemeScope) {
    // The 28dp top padding separates the heading from the item above it. The bottom padding is
    // zero, so the next item sits directly below.
    StyledText(
        stringResource(R.string.prizes2),
        Modifier.padding(start = 12.dp, top = 28.dp, end = 8.dp, bottom = 0.dp),
        style = themeScope.theme.typography.sectionTitle,
        fontSize = 20.sp
    )
}
