/*
 * Adds the rows of one lazy list when invoked with a LazyListScope, in a fixed order: a
 * subscription banner, the subscriber section, one row per entry in items, then a bottom spacer.
 * The constructor values are only held and passed on unchanged to the composables each row calls.
 * The field named menuActions carries the Competition, and the one named sportCode carries the
 * list that SubscriptionItem treats as upcoming entries.
 */
package app.koin.lambda

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.prizes.Competition
import androidx.compose.material3.SheetState as y7_2
import app.raffle2.PrizeListItem
import app.home.CompetitionContextPlanCallbacks
import app.home.MainViewModelState
import app.home.SubscriberCompetitionDetailsState
import kotlinx.coroutines.CoroutineScope as c0_2

/**
 * Because it implements Function1<LazyListScope, Unit>, an instance can be passed wherever a
 * (LazyListScope) -> Unit content function is accepted.
 */
internal class CompetitionListBuilder(
    private val items: List<Any>,
    private val actions: SubscriberCompetitionDetailsState,
    private val id: MainViewModelState,
    private val menuActions: Competition,
    private val sportCode: List<Any>,
    private val backText: c0_2,
    private val planQuantity: y7_2,
    private val colorTextColor: CompetitionContextPlanCallbacks,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            SubscriptionBannerContainer(actions)
        }

        listScope.item {
            SubscriptionItem(id, menuActions, actions, sportCode, backText, planQuantity, colorTextColor)
        }

        val competitionItems = items
        // Keys come from keyForItem with both item and index, and Compose rejects duplicate keys
        // within one list; contentType lets rows of the same kind reuse each other's composition
        // while scrolling.
        listScope.items(
            count = competitionItems.size,
            key = { index -> PrizeListItem.keyForItem(competitionItems[index], index) },
            contentType = { index -> PrizeListItem.contentTypeForItem(competitionItems[index]) },
        ) { index ->
            PrizeListItem.ListItems(
                item = competitionItems[index],
                index = index,
            )
        }

        // Bottom spacer
        listScope.item {
            // Leaves 85dp of empty space after the last prize row, so the list does not end flush
            // with its bottom edge.
            Spacer(modifier = Modifier.height(85.dp))
        }
    }
}
