package medals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

/** The medal shown before the first three leaderboard positions. */
@Composable
fun PositionMedal(position: Int, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.medal),
        contentDescription = positionLabel(position.toString()),
        modifier = modifier.size(20.dp),
    )
}

/** A position as an English ordinal: "1" -> "1st", "12" -> "12th", "23" -> "23rd". */
fun positionLabel(position: String): String {
    val n = position.toIntOrNull() ?: return position
    val suffix = if (n % 100 in 11..13) "th" else when (n % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
    return "$position$suffix"
}
