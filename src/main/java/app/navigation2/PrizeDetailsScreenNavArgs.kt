/*
 * Holds a possibly null prize, a possibly null cmsUrl string and a required showTopBar flag.
 */
package app.navigation2

import com.melrorel.domain.entities.prizes.Prize

data class PrizeDetailsScreenNavArgs(
    val prize: Prize?,
    val cmsUrl: String?,
    val showTopBar: Boolean
)
