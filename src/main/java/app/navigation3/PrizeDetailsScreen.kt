/*
 * Parcelable destination holding an optional prize, an optional CMS URL and a top-bar flag.
 */
package app.navigation3

import com.melrorel.domain.entities.prizes.Prize
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrizeDetailsScreen(
    val prize: Prize?,
    val cmsUrl: String?,
    val showTopBar: Boolean
) : AppScreen()
