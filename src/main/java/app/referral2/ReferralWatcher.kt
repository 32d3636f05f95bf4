/*
 * Keeps state updated with the achievements that match the configured referral missions. It
 * combines the remote config results with the missions flow on an IO coroutine started at
 * construction.
 */
package app.referral2

import analytics2.NetworkClient
import app.analytics2.FirebaseRemoteConfigUseCase
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ReferralWatcher(
    val wsInterface: NetworkClient,
    val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase
) {
    /**
     * Stays null until both flows have emitted once, because combine waits for a value from each;
     * after that, every emission from either flow recomputes it.
     */
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch {
            // Each new remote config or missions response gives the configured missions' achievements.
            combine(
                firebaseRemoteConfigUseCase.results,
                wsInterface.missionsFlow,
                ReferralMissionViewModel3(3, 0, null) as suspend (FirebaseRemoteConfigResult, MissionsResponse) -> Any?
            ).collect { state.value = it }
        }
    }
}
