package app.referral2

import analytics2.NetworkClient
import app.analytics2.FirebaseRemoteConfigUseCase
import app.tasks.CoroutineBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReferralWatcher(
    val wsInterface: NetworkClient,
    val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase
) {
    /**
     * Holds null until the launched work sets a value.
     */
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The work starts on the IO dispatcher as soon as the watcher is built.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = CoroutineBody(26, null, this) as suspend CoroutineScope.() -> Unit)
    }
}
