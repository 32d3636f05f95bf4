/*
 * Won and remaining prize counts for the banner; either may be null.
 */
package torsavik.viewmodel

data class TorsaVikBannerState(
    val prizesWon: Int?,
    val prizesLeft: Int?
)
