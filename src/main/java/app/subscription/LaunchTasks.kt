/*
 * Builds suspend blocks, each run in a CoroutineScope, that carry out one piece of work for a view
 * model or a scroll holder. Each factory only captures its arguments, and nothing runs until the
 * returned block is invoked, so a caller can launch it later. The subscription and competition
 * tasks call a use case, branch on ApiSuccess or ApiFailure, and write the outcome back through
 * the view model's state update methods. The scroll tasks move a position either by an animated
 * offset difference or through an index call.
 */
package app.subscription

import banners.getBanners
import app.home.AdBannerState
import competitions.AdBannerViewModel
import app.home.CompetitionDetailsViewModel
import competitions.SubscriberCompetitionDetailsViewModel
import androidx.compose.foundation.gestures.animateScrollBy
import app.ui4.j7_2
import kotlinx.coroutines.CoroutineScope
import l0.j1_2
import app.result.ApiFailure
import app.result.ApiSuccess

/**
 * Runs the subscription action and reports its outcome, passing on whether the
 * current plan had been canceled before the action started.
 */
fun subscriptionActionTask(viewModel: SubscriptionManagementViewModel): suspend CoroutineScope.() -> Unit = {
    val wasCanceled = viewModel.currentState().currentSubscriptionPlan?.wasCanceled == true
    when (viewModel.updateSubscriptionUseCase.execute(Unit, null)) {
        is ApiSuccess -> viewModel.onSubscriptionActionSuccess(wasCanceled)
        is ApiFailure -> viewModel.onSubscriptionActionFailure(wasCanceled)
    }
}

/**
 * The scroll distance is relative: with value 300 and target 120, the block scrolls by -180, and
 * holder.c is passed as the animation spec argument.
 */
fun scrollToOffsetTask(holder: j7_2, target: Int): suspend CoroutineScope.() -> Unit = {
    val scrollState = holder.a
    // Scrolls by the distance between the current position and the target.
    scrollState.animateScrollBy((target - scrollState.value).toFloat(), holder.c)
}

fun scrollToIndexTask(owner: j1_2, index: Int): suspend CoroutineScope.() -> Unit = {
    owner.L.f(index)
}

/**
 * Only the first banner is kept, and a null or empty list yields AdBannerState(null).
 */
fun loadBannerTask(viewModel: AdBannerViewModel, position: Int): suspend CoroutineScope.() -> Unit = {
    val banners = viewModel.bannerRepository.getBanners(position)
    viewModel.updateState(AdBannerState(banners?.firstOrNull()))
}

fun loadCompetitionTask(viewModel: CompetitionDetailsViewModel, competitionId: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.loadCompetition(competitionId)
}

/**
 * Both branches clear the loading flag, and a failure blanks the prizes, header URLs and popup
 * content.
 */
fun loadSubscriberCompetitionTask(
    viewModel: SubscriberCompetitionDetailsViewModel,
    competitionId: Int
): suspend CoroutineScope.() -> Unit = {
    when (val result = viewModel.getSubscriberCompetitionContentUseCase.execute(competitionId, null)) {
        is ApiSuccess -> {
            // State is read after the use case returns, so the copy keeps any changes made in the
            // meantime.
            val state = viewModel.currentState()
            val content = result.data
            // Each prize is listed once per unit of its quantity.
            val prizes = content.prizes.flatMap { prize -> (1..(prize.quantity ?: 1)).map { prize } }
            // A null quantity counts as one and a quantity of 3 gives three identical entries,
            // while 0 or less makes an empty range and drops that prize.
            viewModel.updateState(
                state.copy(
                    prizes = prizes,
                    promoHeaderImageUrls = content.promoHeaderImageUrls,
                    infoPopupContent = content.infoPopupContent
                ),
                loading = false
            )
        }
        is ApiFailure -> viewModel.updateState(
            viewModel.currentState().copy(
                prizes = emptyList(),
                promoHeaderImageUrls = emptyList(),
                infoPopupContent = null
            ),
            loading = false
        )
    }
}
