/*
 * Wraps competition screens and competition items in a KoinScopeProvider whose tag is built from
 * the competition id. Also draws a horizontally scrolling row of filter chips for picking a tab.
 * The chip row does not hold the selection itself: it shows the caller's selectedIndex and reports
 * taps through onIndexUpdate.
 */
package app.competition.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.action.ActionContextProvider
import app.tabs.TabLabel
import app.ui.font.toComposeColor
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.winyourdreamcar.R

@Composable
public fun CompetitionPrizes(
  competition: Competition,
  prizeCategory: PrizeCategory?,
  highlight: Boolean,
  onRefreshAllData: () -> Unit,
  scale: Float,
  soundEnable: Boolean
) {
  // Example: competition id 42 with internalName "cars" gives "42cars", and a null category gives
  // "42".
  val tag = buildString {
    val prefix = prizeCategory?.internalName ?: ""
    append(competition.id).append(prefix)
  }
  // The key holds both the competition id and the category object, while the tag carries only the
  // category's internal name.
  KoinScopeProvider(
      tag = tag,
      key = arrayOf(competition.id, prizeCategory)
  ) {
    CompetitionScreen(
        competition, prizeCategory, highlight, onRefreshAllData, scale, soundEnable
    )
  }
}

@Composable
public fun CompetitionItem(
  competition: Competition,
  prizeCategory: PrizeCategory?,
  memoised: Boolean = false
) {
  val tag = buildString {
    // Example: competition id 42 gives "comp_42", whatever the category.
    append("comp_").append(competition.id)
  }
  // An empty key array is passed, so only the tag varies between items.
  KoinScopeProvider(
      tag = tag,
      key = arrayOf()
  ) {
    // Qualified with its package, because an unqualified CompetitionItem here would call this same
    // function.
    app.prizes.CompetitionItem(competition, prizeCategory, memoised)
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TabSelector(
  tabs: ArrayList<Pair<String, Int>>,
  selectedIndex: Int,
  onIndexUpdate: (Int) -> Unit
) {
  // The provided ac is handed to every chip's TabLabel.
  ActionContextProvider { ac ->
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
          .fillMaxWidth(1f)
          .background(R.color.lobbyBackground.toComposeColor(), RectangleShape)
          .horizontalScroll(rememberScrollState())
          .wrapContentHeight()
    ) {
      // The 10dp spacers at both ends lie inside the scrolling content, so they scroll with the
      // chips.
      Spacer(modifier = Modifier.width(10.dp))
      tabs.forEachIndexed { index, tab ->
        val isSelected = index == selectedIndex
        FilterChip(
          selected = isSelected,
          onClick = { onIndexUpdate.invoke(index) },
          label = { TabLabel(tab, isSelected, ac) },
          modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 10.dp)
            .wrapContentSize(),
          leadingIcon = { categoryIcon(tab) },
          colors = FilterChipDefaults.filterChipColors(
              containerColor = R.color.lobbyBackground.toComposeColor(),
              labelColor = R.color.botbGray.toComposeColor(),
              selectedContainerColor = R.color.primary.toComposeColor(),
              selectedLabelColor = R.color.white.toComposeColor()
          )
        )
      }
      Spacer(modifier = Modifier.width(10.dp))
    }
  }
}
