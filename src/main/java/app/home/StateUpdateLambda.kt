/*
 * Merges one incoming value into a PrizesViewModel's state, with the variant choosing the cast and
 * the field it updates. Every update reads getData and writes updateState while holding the view
 * model's mutex. Two handlers running at once therefore can't each copy the same old state and
 * lose the other's change.
 */
package app.home

import com.melrorel.domain.entities.responses.AdditionalPrizes
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import kotlinx.coroutines.sync.withLock

class StateUpdateLambda(
    private val viewModel: PrizesViewModel,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    constructor(viewModel: PrizesViewModel, completion: kotlin.coroutines.Continuation<Unit>?, variant: Int) : this(viewModel, variant)

    override suspend fun invoke(value: Any?) {
        when (variant) {
            // Each cast throws ClassCastException if the value's type doesn't match the variant.
            0 -> updateAdditionalPrizes(value as AdditionalPrizes)
            1 -> updateWalletDetails(value as MyWalletPageDetailsResponseDto)
            else -> updateCurrentPage(value as String)
        }
    }

    private suspend fun updateAdditionalPrizes(value: AdditionalPrizes) {
        viewModel.mutex.withLock {
            viewModel.updateState(
                viewModel.getData().copy(
                    dcAdditionalPrizes = value.dcAdditionalPrizes?.prizes?.filter {
                        it.id != viewModel.getData().prize?.id
                    } ?: emptyList(),
                    dcAdditionalPrizesTitle = value.dcAdditionalPrizes?.title,
                    mlAdditionalPrizes = value.mlAdditionalPrizes?.prizes?.filter {
                        it.id != viewModel.getData().prize?.id
                    } ?: emptyList(),
                    mlAdditionalPrizesTitle = value.mlAdditionalPrizes?.title
                )
            )
        }
    }

    private suspend fun updateWalletDetails(value: MyWalletPageDetailsResponseDto) {
        viewModel.mutex.withLock {
            viewModel.updateState(viewModel.getData().copy(walletDetails = value))
        }
    }

    /**
     * Stores the string as countDownFormattedDate.
     */
    private suspend fun updateCurrentPage(value: String) {
        viewModel.mutex.withLock {
            viewModel.updateState(viewModel.getData().copy(countDownFormattedDate = value))
        }
    }
}
