package analytics2

import com.telmerix.corelib.domain.models.AffiliateData

/**
 * Sends an install's conversion data to the attribution service and gives back the affiliate data
 * it assigns, or null when the call fails (ConversionApiRepository).
 */
interface TrackingApi {
    suspend fun sendTracking(conversionInfo: Map<String, Any>, screenName: String, aie: Int?): AffiliateData?
}
