package app.network2

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.competitions.RemoteConfigDataSource
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor

class RemoteConfigRepository(
    internal val remoteConfig: FirebaseRemoteConfig,
    private val tournamentImplementationName: String,
    private val raffleImplementationName: String,
    private val referAFriendImplementationName: String
) : RemoteConfigDataSource {
    // Firebase's real-time stream of config updates, listened to from the first fetch on; each update fetches and
    // activates again (RemoteConfigUpdateListener).
    private var updates: ConfigUpdateListenerRegistration? = null

    /**
     * Suspends until the continuation handed to FetchCompleteListener is resumed.
     */
    override suspend fun fetchAndActivate(): Unit = suspendCancellableCoroutine { continuation ->
        runCatching {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(callbackExecutor, FetchCompleteListener(this, continuation))
        }.onFailure { e ->
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(e))
            }
        }
        if (updates == null) updates = runCatching {
            remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(this, continuation))
        }.getOrNull()
    }

    /** The activated values, parsed with the three implementation names this repository was built with. */
    override fun getConfigs() = app.card.toFirebaseRemoteConfigs(
        remoteConfig, tournamentImplementationName, raffleImplementationName, referAFriendImplementationName
    )

    /**
     * JvmField exposes the executor as a plain static field without a getter.
     */
    companion object {
        // Executor on which Firebase task callbacks are delivered
        @JvmField
        internal val callbackExecutor: Executor = kotlinx.coroutines.Dispatchers.Default.asExecutor()
    }
}
