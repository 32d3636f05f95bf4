/*
 * Maps the identifier provider's nullable ad-tracking-limited answer to a three-way integer code,
 * which ConversionTracker sends with its tracking request.
 */
package attribution

import analytics2.AieValueProvider
import analytics2.DeviceIdentifierProvider

class AdTrackingStatusProvider(
    private val userIDProvider: DeviceIdentifierProvider,
) : AieValueProvider {
    // 1 = ad tracking limited, 2 = not limited, 0 = unknown
    override suspend fun getAdTrackingStatus(): Int {
        return when (userIDProvider.isAdTrackingLimited()) {
            true -> 1
            false -> 2
            null -> 0
        }
    }
}
