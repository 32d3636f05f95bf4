package torsavik.viewmodel

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.lantalin.LantaLinResultUseCase
import kotlinx.coroutines.launch

/**
Holds how many prizes have been won and how many are left
 **/
class TorsaVikBannerViewModel(
    val prizeId: Int, val getWonAndLeftPrizesUseCase: LantaLinResultUseCase) :
    BaseViewModel<TorsaVikBannerState>(null) {

    /**
     * The fetch runs once per instance, at construction; nothing here retries it.
     */
    init {
        viewModelScope.launch {
            FetchBannerStateCoroutine(this@TorsaVikBannerViewModel)()
        }
    }

    /**
     * Empty data reports zero won and zero left.
     */
    override fun createEmptyData() = TorsaVikBannerState(0, 0)
}
