/*
 * Holds a banner's link, image and beacon URLs, creative size and beacon fields.
 */
package ads.model

data class AdBannerData(
    val clickUrl: String?,
    val destUrl: String?,
    val creativeImageUrl: String?,
    val creativeWidth: Int?,
    val creativeHeight: Int?,
    val beaconUrl: String?,
    val beacon: BeaconParams?
)
