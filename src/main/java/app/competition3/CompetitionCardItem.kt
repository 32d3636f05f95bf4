/*
 * Draws one competition as a card, choosing the layout by the competition's override type ID. The
 * instance holds everything needed for display, and calling it with an ActionContext resolves a
 * shared AppInitializer view model. Subscriber competitions go to competitionEntryCard, whose
 * callback calls handleResult. Every other competition becomes a clickable Material 3 card that
 * calls onCompetitionSelected and renders CompetitionCardContent.
 */
package app.competition3

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di3.ActionContext
import app.home.AppInitializer
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import ui.lobby.competitionEntryCard

/**
 * Built once with all its display state, then drawn by invoking the instance. isFirst and isLast
 * reach only the subscriber branch, and isPrimary and isHighlighted reach only the plain card
 * branch.
 */
class CompetitionCardItem(
    private val competition: Competition,
    private val modifier: Modifier,
    private val enteredData: YouveEnteredData?,
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val isPrimary: Boolean,
    private val isHighlighted: Boolean
) {
    @Composable
     operator fun invoke( actionContext: ActionContext) {
        val context = LocalContext.current
        // The view model is scoped to the hosting AppCompatActivity when there is one.
        val activity: ViewModelStoreOwner? = when (context) {
            is ComponentActivity -> context as? AppCompatActivity
            is ContextWrapper -> context.baseContext as? AppCompatActivity
            else -> null
        }
        // This runs when no AppCompatActivity is found, including for a ComponentActivity that is
        // not an AppCompatActivity. Only one layer of ContextWrapper is unwrapped. checkNotNull
        // throws IllegalStateException if the composition provides no store owner either.
        val viewModelStoreOwner: ViewModelStoreOwner = activity ?: checkNotNull(LocalViewModelStoreOwner.current)
        // Cards resolved against the same store owner get the same AppInitializer instance, so
        // every card in one activity reports to one view model.
        val appInitializer: AppInitializer = koinViewModel(viewModelStoreOwner = viewModelStoreOwner)

         // The branch reads overrideCompetitionTypeID rather than any base type field.
         when (competition.overrideCompetitionTypeID) {
            CompetitionTypeID.SubscriberCompetition -> {
                competitionEntryCard(
                    modifier = modifier,
                    competition = competition,
                    isSecondary = true,
                    enteredData = enteredData,
                    isFirst = isFirst,
                    isLast = isLast
                ) { appInitializer.handleResult() }
            }

            else -> {
                // UI tests can find the card by the "CompetitionsCard" tag.
                val cardModifier = modifier.testTag("CompetitionsCard")
                cardModifier.tagPath("CompetitionsTab/CompetitionCard")
                // clickable wraps the tagged modifier, so a tap anywhere on the card selects the
                // competition.
                Card(
                    modifier = cardModifier.clickable { appInitializer.onCompetitionSelected(competition) },
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.secondary)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // The same appInitializer is passed down so the content reports to the view
                    // model the card uses.
                    CompetitionCardContent(competition, actionContext, isPrimary, appInitializer, isHighlighted)
                }
            }

        }
    }


}
