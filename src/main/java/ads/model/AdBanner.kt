/*
 * Holds one ad banner: its HTML, optional size strings and data.
 */
package ads.model

data class AdBanner(
    val html: String,
    val width: String?,
    val height: String?,
    val data: AdBannerData?
)
