/*
 * Reacts to Firebase Remote Config real-time update events. Each update starts a new fetch and
 * activate on the repository's config, and its completion goes to FetchCompleteListener along with
 * the continuation from the repository's first fetch. Errors on the update stream are only logged.
 */
package app.network2

import kotlinx.coroutines.CancellableContinuation
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import co.touchlab.kermit.Logger

class RemoteConfigUpdateListener(
    private val repository: RemoteConfigRepository,
    private val continuation: CancellableContinuation<Unit>
) : ConfigUpdateListener {
    override fun onError(error: FirebaseRemoteConfigException) {
        Logger.e(error, "FirebaseRemoteConfigsRepository") { error.message.toString() }
    }

    /**
     * A pushed update starts a full fetch and activate. Completion goes to FetchCompleteListener
     * on the shared callback executor.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // runCatching keeps a throwing fetch call from escaping the listener callback, and the
        // failure is logged instead.
        runCatching {
            repository.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                    RemoteConfigRepository.callbackExecutor,
                    FetchCompleteListener(repository, continuation)
                )
        }.onFailure { e ->
            Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        }
    }
}
