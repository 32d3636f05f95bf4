/*
 * Groups optional banner, campaign and zone ids and a cb string.
 */
package ads.model

data class BeaconParams(
    val bannerId: Int?,
    val campaignId: Int?,
    val zoneId: Int?,
    val cb: String?
)
