/*
 * Holds the nullable text, image and competition id of a banner.
 */
package app.home

data class BannerContent(
    val category: String?,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val image: String?,
    val competitionId: Int?
)
