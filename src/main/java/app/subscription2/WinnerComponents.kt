/*
 * Provides small composables for showing winners. There is a round avatar that shows initials and
 * can be covered by a remote image, and a white card that shows a winner's story text. There is
 * also a full-width dialog that passes a winners list and two callbacks to WinnersDialogContent,
 * and a dots indicator driven by a pager state. A fixed list of three HomePageWinner values is
 * also defined here.
 */
package app.subscription2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.winyourdreamcar.R
import ys.DotsIndicator

@Composable
internal fun InitialsAvatar(name: String, logoUrl: String?) {
    // Up to two initials: first letters of the first and last words
    val initials = remember(name) {
        // For example, "  ab cd  ef " is trimmed, split on runs of whitespace into [ab, cd, ef]
        // and becomes "AE". A blank name splits to [""], which the filter empties, so it yields
        // "".
        name.trim()
            .split("\\s+".toRegex())
            .filter { it.isNotEmpty() }
            .let { parts ->
                when (parts.size) {
                    0 -> ""
                    // A single word gives just its first letter, so "x" becomes "X".
                    1 -> parts[0].take(1)
                    else -> "${parts.first().first()}${parts.last().first()}"
                }
            }
            .uppercase()
    }

    // The 40dp box is clipped to a circle and then filled with the background. The 3dp border
    // follows the same circle.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(colorResource(R.color.orange50))
            .border(3.dp, colorResource(R.color.primary), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            initials,
            style = TextStyle(
                color = colorResource(R.color.primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.jost_semibold))
            )
        )

        // The logo, when present, covers the initials
        if (logoUrl != null) {
            // matchParentSize makes the image as large as the box without changing the box's size.
            // Crop fills the whole circle, and the box's clip trims the image to the round shape.
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}


/**
 * The list holds three fixed entries, and each one passes null as its second constructor argument.
 */
val winnerList: List<HomePageWinner> = listOf(
    HomePageWinner(
        "Jane Doe",
        null,
        "Audi RS6 Avant",
        "Best decision ever — won my dream car with my subscription entries."
    ),
    HomePageWinner(
        "John Smith",
        null,
        "Range Rover Sport",
        "I nearly cancelled, so glad I stayed. Unexpected call, life changed."
    ),
    HomePageWinner(
        "Alex Taylor",
        null,
        "Porsche Cayenne",
        "Pass entries made winning feel effortless. Still can't believe it."
    )
)

@Composable
fun WinnerCard(winner: HomePageWinner) {
    // A null storyText is shown as an empty string. The value is only recomputed when a different
    // winner is passed in.
    val rawStory = remember(winner) { winner.storyText ?: "" }

    // The card has a white container and a 1dp dark grey border at 8% alpha.
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color.DarkGray.copy(alpha = 0.08f))
    ) {
        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            Text(text = rawStory)
        }
    }
}

@Composable
fun WinnersDialog(onExplore: () -> Unit, onLeave: () -> Unit, winners: List<HomePageWinner>) {
    // Dismissing the dialog, for example with the back button or a tap outside it, calls onLeave.
    // Turning off the platform default width lets the content choose its own width.
    Dialog(
        onDismissRequest = onLeave,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        WinnersDialogContent(winners, onExplore, onLeave)
    }
}

@Composable
fun PagerIndicator(pagerState: PagerState) {
    // Only the page count and the current page index are passed on. Because currentPage is read
    // during composition, the dots recompose when the page changes.
    DotsIndicator(pagerState.pageCount, pagerState.currentPage)
}
