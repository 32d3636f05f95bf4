/*
 * Selects the featured prize of a competition from its loaded prizes. A match is passed to
 * PrizeDetailViewModel.onPrizeSelected. When nothing matches, the view model's state gets a
 * generic error naming the view model's position, and loading ends.
 */
package app.home

import app.error.model.ViewDataError
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun featuredPrizeFallback(
    viewModel: PrizeDetailViewModel,
    items: List<Prize>,
    featuredPrizeId: Int,
    scope: CoroutineScope
){
    // The first prize whose id equals featuredPrizeId wins; also returns that prize, so the run
    // branch executes only when there is no match.
    items.find { prize -> prize.id == featuredPrizeId }
        ?.also { prized ->
            Logger.d("Success fetching its Prize(id=${prized.id})", tag = "InternetFallback")
            PrizeDetailViewModel.onPrizeSelected(viewModel, prized)
        } ?: run {
        Logger.d(
            "From all prizes, no prize matches FeaturedPizeId: $featuredPrizeId provided by FreeCompetitionDetails",
            tag = "InternetFallback"
        )

        // Holding the view model's mutex keeps this error update from interleaving with other
        // updates that take the same lock.
        viewModel.mutex.withLock {
            viewModel.updateState(
                error = ViewDataError(
                    SWError.FeatureError.GENERIC_ERROR("None of the " +
                            "Competition(id=" + viewModel.position + ") " +
                            "prizes matches current FeaturedPrizeId")
                ),
                isLoading = false
            )
        }

    }
}
