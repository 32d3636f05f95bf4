package analytics2

/** The ad-tracking status sent with conversion events: 1 limited, 2 not limited, 0 unknown. */
interface AieValueProvider {
    suspend fun getAdTrackingStatus(): Int
}
