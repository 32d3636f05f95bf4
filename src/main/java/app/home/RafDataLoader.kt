/*
 * Loads one part of the refer-a-friend data, chosen by mode, into RafViewModel. Modes 0 and 1 each
 * store their result and then call loadRafDetailsIfReady, which proceeds only when both results
 * are present. Any other mode posts false, marks the screen dismissed and starts the initial loads
 * again.
 */
package app.home

import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.raf.RafUserDetailsResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import kotlinx.coroutines.CoroutineScope

class RafDataLoader(
    val viewModel: RafViewModel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // On failure rafUserDetails keeps its earlier value, which is null on the first
                // run.
                val result = viewModel.getRafUserDetailsUseCase.loadAsync(Unit, scope)
                if (result is Success) {
                    viewModel.rafUserDetails = result.value as RafUserDetailsResponse
                }
                RafViewModel.loadRafDetailsIfReady(viewModel)
            }

            1 -> {
                // The default title stays when the offer or its description is null, or when the
                // call fails. Assigning offerTitle also sets referralCode, so both branches make
                // that condition true.
                var title = viewModel.defaultOfferTitle
                val result = viewModel.preSubscriptionModalUseCase.loadAsync(Unit, scope)
                if (result is Success) {
                    val offer = (result.value as PreSubscriptionModalResponse).offer
                    if (offer != null) {
                        val description = offer.description
                        if (description != null) {
                            title = description
                        }
                    }
                    viewModel.offerTitle = title
                } else if (result is Failure) {
                    viewModel.offerTitle = title
                }
                RafViewModel.loadRafDetailsIfReady(viewModel)
            }

            else -> {
                viewModel.postRafUserDetailsUseCase.loadAsync(false, scope)
                viewModel.dismissed = true
                viewModel.launchInitialLoads()
            }
        }
    }
}
