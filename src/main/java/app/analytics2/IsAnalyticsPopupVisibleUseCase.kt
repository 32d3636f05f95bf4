package app.analytics2

import analytics2.KeyValueStorage
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Whether home shows the analytics pop-up (for the app version given): until the user's consent is granted, which
 * FirebaseEventTracker.grantAnalyticsConsent (the "AnalyticsUserConsent" bean) stores.
 */
class IsAnalyticsPopupVisibleUseCase(private val storage: KeyValueStorage) : BasePlayer<String, Boolean>() {
    override suspend fun loadAsync(params: String, scope: CoroutineScope?): ApiResult<Boolean> =
        Success(storage.get("firebaseDataCollectionEnabled", false) != true)
}
