/*
 * Three writers merge loaded data into the wallet view model's state. Each one reads currentState
 * and writes back a copy while holding the view model's mutex. Holding the lock across both the
 * read and the write stops two writers from copying the same old state, which would make one
 * change overwrite the other.
 */
package app.home

import com.melrorel.domain.entities.prizes.Media
import com.melrorel.domain.entities.responses.AdditionalPrizes
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import kotlinx.coroutines.sync.withLock

/**
 * Replaces only carouselMedia with the media's URLs; unlike the other two writers, it passes
 * inViewModelScope = false.
 */
internal suspend fun walletPrizesMediaImpl(viewModel: WalletViewModel, media: Media) {
        viewModel.mutex.withLock {
            val state = viewModel.currentState()
            val currentItem = state.copy(carouselMedia = media.urls)
                    viewModel.updateState(item = currentItem, inViewModelScope = false)
        }
    }
internal suspend fun walletPrizesWalletDetailsImpl(viewModel: WalletViewModel, walletDetails: MyWalletPageDetailsResponseDto) {
        viewModel.mutex.withLock {
            val state = viewModel.currentState()
            val currentItem = state.copy(walletDetails = walletDetails)
                    viewModel.updateState(item = currentItem)
        }
    }
/**
 * A missing prize group gives an empty list and a null title, and each call clears any earlier
 * additionalPrizesError. For example, three dc prizes with one featured leave two in the state.
 */
internal suspend fun walletPrizesAdditionalPrizesImpl(viewModel: WalletViewModel, additionalPrizes: AdditionalPrizes) {
        viewModel.mutex.withLock {
            val state = viewModel.currentState()
            // Reading the lazily created filter initialises it
            viewModel.prizeFilter
            // Featured prizes are left out of both lists
            val currentItem = state.copy(
                    additionalPrizesError = null,
                    dcAdditionalPrizes = additionalPrizes.dcAdditionalPrizes?.prizes?.filter { !it.isFeatured }
                        ?: emptyList(),
                    dcAdditionalPrizesTitle = additionalPrizes.dcAdditionalPrizes?.title,
                    mlAdditionalPrizes = additionalPrizes.mlAdditionalPrizes?.prizes?.filter { !it.isFeatured }
                        ?: emptyList(),
                    mlAdditionalPrizesTitle = additionalPrizes.mlAdditionalPrizes?.title
                    )
                    // The update runs inside the lock, so a concurrent media or wallet-details
                    // write waits and then copies the state that includes these prizes.
                    viewModel.updateState(item = currentItem)
        }
    }
