/*
 * Draws one competition row with a thumbnail, a title, a label chip and an underlined details link
 * that reports clicks to a MainViewModel. It also supplies a separate lazy-list item that shows
 * ticket counts. The row's accent colour comes from the competition's type and is used for both
 * the title and the chip. The view model is taken from the activity's store where possible, so
 * clicks reach the activity-wide instance.
 */
package app.subscription2

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.main.MainViewModel
import app.util.findActivity
import app.ui.competitions.CompetitionTicketsInfo
import app.ui.components.NetworkImage
import app.ui.components.competitionLabel
import app.ui.font.AppText
import app.ui.theme.ThemeScope
import app.ui.theme.appColor
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * An activity context is used as the store owner only if it is an AppCompatActivity, and any other
 * wrapper is searched through its base context. When neither gives an AppCompatActivity, the
 * composition's LocalViewModelStoreOwner is used, and checkNotNull throws if that is absent too.
 */
fun CompetitionItemContent(competition: Competition): @Composable (ThemeScope) -> Unit = {
    // The view model is shared with the hosting activity when there is one.
    val context = LocalContext.current
    val viewModelStoreOwner: ViewModelStoreOwner = when (context) {
        is ComponentActivity -> context as? AppCompatActivity
        is ContextWrapper -> context.baseContext.findActivity() as? AppCompatActivity
        else -> null
    } ?: checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = viewModelStoreOwner)
    val color = if (competition.type == "DreamCar") {
        // A "DreamCar" competition always uses the primary colour and ignores
        // competitionButtonColor.
        appColor(R.color.primary)
    } else {
        // parseColor throws IllegalArgumentException for a string it cannot parse, so a malformed
        // button colour makes composition fail.
        Color(android.graphics.Color.parseColor(competition.competitionButtonColor))
    }
    Column {
        // The 8dp spacers above and below the row, together with the divider, separate consecutive
        // items.
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween keeps the thumbnail group on the left and pushes the details link to the
        // right edge.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 32dp thumbnail is cropped to fill its box and clipped to 8dp rounded
                // corners.
                NetworkImage(
                    competition.competitionThumbnailPicture,
                    "prize image",
                    Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)),
                    ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(
                        text = competition.title,
                        color = color,
                        style = it.theme.typography.titleSmall,
                    )
                    // For example, a pure red accent gives chip text of (0.7, 0, 0) at the
                    // accent's own alpha, over a background of the accent at alpha 0.1.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label chip: tinted background with a darker shade of the competition colour.
                        AppText(
                            modifier = Modifier
                                .background(color.copy(alpha = 0.1f), RoundedCornerShape(3.dp))
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            text = competitionLabel(competition),
                            color = color.copy(
                                red = color.red * 0.7f,
                                green = color.green * 0.7f,
                                blue = color.blue * 0.7f,
                            ),
                            style = it.theme.typography.labelSmall,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            // A click passes the whole competition to onDetailsClick, and the link is always drawn
            // in the primary colour, whatever the accent is.
            Text(
                text = stringResource(R.string.details),
                modifier = Modifier.clickable { viewModel.onDetailsClick(competition) },
                color = appColor(R.color.primary),
                textDecoration = TextDecoration.Underline,
                style = it.theme.typography.labelMedium,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The divider is drawn after every item, including the last one.
        HorizontalDivider()
    }
}

/**
 * Returns a lazy-item lambda that passes true, the maximum entries and the formatted sold and left
 * counts to CompetitionTicketsInfo.
 */
fun CompetitionTicketsItem(competition: Competition): @Composable LazyItemScope.() -> Unit = {
    CompetitionTicketsInfo(
        true,
        competition.maxEntries,
        competition.formattedTicketsSold,
        competition.formattedTicketsLeft,
    )
}
