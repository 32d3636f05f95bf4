package app.deeplink

import kotlinx.coroutines.flow.Flow

/**
 * A source of deep links that arrive while the app runs (AppsFlyer's unified deep linking,
 * AppsFlyerEventTracker); the DI also asks for it as DeepLinkDeliveryInterface.
 */
interface DeeplinkTracker {
    suspend fun deepLinkListener(): Flow<DeepLink>
}
