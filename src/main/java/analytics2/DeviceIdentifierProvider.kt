package analytics2

/**
 * Device and install identifiers for analytics and attribution; each may be null when the lookup
 * fails or the value is not available.
 */
interface DeviceIdentifierProvider {
    fun getIdfv(): String?

    suspend fun isAdTrackingLimited(): Boolean?

    suspend fun getAdvertisingGaid(): String?

    fun getAppsFlyerId(): String?
}
