/*
 * View model for the prizes screen. It marks loading on construction and launches
 * FetchPrizesCoroutine once. That class reads this class's use-case fields and writes the result
 * back through updateState.
 */
package torsavik.viewmodel

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.analytics2.GetActiveCompetitionsUseCase
import ads.model.AdBannerRepository
import app.lantalin.LantaLinUseCase
import kotlinx.coroutines.launch

class TorsaVikPrizesViewModel(
    val prizeId: Int,
    val getTorsaVikPrizes: LantaLinUseCase,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val getAdBannerUseCase: AdBannerRepository
) :
    BaseViewModel<TorsaVikPrizesState>(null) {

    init {

        // Loading is set before the fetch starts; every path in FetchPrizesCoroutine passes
        // isLoading = false to end it.
        updateState(null, null, true, false)

        // The launched coroutine's own scope is passed in, so the competitions request runs in it
        // and is cancelled along with viewModelScope.
        viewModelScope.launch {
            FetchPrizesCoroutine(this@TorsaVikPrizesViewModel)(this)
        }
    }

    override fun createEmptyData(): TorsaVikPrizesState {
        return TorsaVikPrizesState(listOf(), listOf(), null)
    }
}
