package deeplink

import kotlinx.coroutines.flow.Flow

/** A source of deep links that arrive while the app runs (AppsFlyer's unified deep linking). */
interface DeepLinkProvider {
    suspend fun deepLinkListener(): Flow<DeepLink>
}
